// Stand-in for Minecraft 1.5.2's net.minecraft.block.BlockContainer, not the real one: only what this mod, its example and tests use.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public abstract class BlockContainer extends Block
{
    protected BlockContainer(int id, Material material)
    {
        super(id, material);
    }

    public abstract TileEntity func_72274_a(World world);
}
