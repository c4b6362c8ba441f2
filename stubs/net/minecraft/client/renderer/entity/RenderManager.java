// Stand-in for Minecraft 1.5.2's net.minecraft.client.renderer.entity.RenderManager, not the real one: only what this mod, its example and tests use.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;

/** Renders nothing. */
public class RenderManager
{
    public static final RenderManager field_78727_a = new RenderManager();

    public void func_78719_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) { }
}
