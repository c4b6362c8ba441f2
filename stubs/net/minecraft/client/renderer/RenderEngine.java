// Stand-in for Minecraft 1.5.2's net.minecraft.client.renderer.RenderEngine, not the real one: only what this mod, its example and tests use.
package net.minecraft.client.renderer;

/** Binds nothing. */
public class RenderEngine
{
    public void func_98187_b(String texture) { }
}
