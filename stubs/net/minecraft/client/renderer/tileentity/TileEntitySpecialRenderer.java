// Stand-in for Minecraft 1.5.2's net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer, not the real one: only what this mod, its example and tests use.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.tileentity.TileEntity;

public abstract class TileEntitySpecialRenderer
{
    public abstract void func_76894_a(TileEntity tile, double x, double y, double z, float partialTicks);
}
