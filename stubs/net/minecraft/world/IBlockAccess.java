// Stand-in for Minecraft 1.5.2's net.minecraft.world.IBlockAccess, not the real one: only what this mod, its example and tests use.
package net.minecraft.world;

import net.minecraft.tileentity.TileEntity;

public interface IBlockAccess
{
    TileEntity func_72796_p(int x, int y, int z);
}
