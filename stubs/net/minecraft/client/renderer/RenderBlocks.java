// Stand-in for Minecraft 1.5.2's net.minecraft.client.renderer.RenderBlocks, not the real one: only what this mod, its example and tests use.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.util.Icon;

/** Draws nothing; keeps the icons a standard block draw would use, face by face. */
public class RenderBlocks
{
    public final List<Icon> drawnIcons = new ArrayList<Icon>();

    public boolean func_78570_q(Block block, int x, int y, int z)
    {
        for (int side = 0; side < 6; side++)
            drawnIcons.add(block.func_71858_a(side, 0));
        return true;
    }
}
