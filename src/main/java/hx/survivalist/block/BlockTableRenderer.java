/*
 * Renders the table in the world as an ordinary block, with the static BlockTable.onRender flag
 * raised only while that one draw runs. The inventory form is not drawn in 3D. The render id comes
 * from the Table entry in the mod's block map.
 */
package hx.survivalist.block;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;

import hx.survivalist.ModSurvivalist;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.world.IBlockAccess;

/**
 * Draws the table as a standard block with onRender set, so its top shows the table top.
 */
public class BlockTableRenderer implements ISimpleBlockRenderingHandler
{
    @Override
    public void renderInventoryBlock(Block block, int metadata, int modelID, RenderBlocks renderer)
    {
    }

    @Override
    public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer)
    {
        BlockTable.onRender = true;
        boolean drawn = renderer.func_78570_q(block, x, y, z);
        BlockTable.onRender = false;
        return drawn;
    }

    @Override
    public boolean shouldRender3DInInventory()
    {
        return false;
    }

    @Override
    public int getRenderId()
    {
        return ModSurvivalist.instance.block("Table").blockRI;
    }
}
