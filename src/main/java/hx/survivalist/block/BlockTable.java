/*
 * A container block that keeps a 2x2 table of items in a TileEntityTable. A click picks one of
 * four quadrant slots from the hit position, records the player's yaw for that slot and hands the
 * click to the tile entity's interact method. When the block is broken, each non-null stack is
 * dropped as an item entity. The top face's texture is chosen by the static onRender flag, and the
 * render type is read from the mod's "Table" entry, which ClientProxy fills in on the client.
 */
package hx.survivalist.block;

import hx.survivalist.ModSurvivalist;
import hx.utils.Instance;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

public class BlockTable extends BlockContainer
{

    @Instance
    public static BlockTable instance;

    public BlockTable(int id)
    {
        super(id, Material.field_76245_d);
        // The 0.625 here is the same height at which TileEntityTableRenderer draws the stored
        // items above the block.
        func_71905_a(0, 0, 0, 1, 0.625f, 1);
        func_71849_a(CreativeTabs.field_78031_c);
    }

    @Override
    public int func_71857_b()
    {
        return ModSurvivalist.instance.block("Table").blockRI;
    }

    /**
     * These icons are static, so every table shares them; they are set whenever func_94332_a runs.
     */
    public static Icon inv, side, top;

    @Override
    public void func_94332_a(IconRegister ir)
    {
        inv = ir.func_94245_a("survivalist:table");
        side = ir.func_94245_a("survivalist:table_side");
        top = ir.func_94245_a("survivalist:table_top");
    }

    @Override
    public boolean func_71926_d()
    {
        return false;
    }

    @Override
    public Icon func_71858_a(int face, int meta)
    {
        if (face == 0)
        {
            // The bottom face reuses the icon that Block.field_71988_x gives for the same face and
            // meta.
            return Block.field_71988_x.func_71858_a(face, meta);
        }
        if (face == 1)
        {
            // onRender is one static flag for all tables, so the upward face shows top or inv
            // depending on how the caller last left it.
            return BlockTable.onRender ? top : inv;
        }
        return side;
    }

    public static boolean onRender = false;

    @Override
    public boolean func_71903_a(World world, int x, int y, int z, EntityPlayer ep, int face, float hitX, float hitY, float hitZ)
    {
        TileEntityTable table = (TileEntityTable) world.func_72796_p(x, y, z);
        // hitZ picks the row (0 or 2) and hitX picks the column (0 or 1). For example, hitX 0.7
        // and hitZ 0.3 give slot 1, which matches the renderer's i % 2 and i / 2 layout.
        int i = (hitZ > 0.5f ? 2 : 0) + (hitX > 0.5f ? 1 : 0);
        // The yaw is stored before interact runs, so it changes even when the click does nothing.
        table.yaw[i] = ep.field_70177_z;
        boolean result = table.interact(ep, i);
        // The world call runs only when interact reports a change.
        if (result)
            world.func_72845_h(x, y, z);
        return result;
    }

    @Override
    public void func_71852_a(World world, int x, int y, int z, int blockId, int meta)
    {
        TileEntityTable table = (TileEntityTable) world.func_72796_p(x, y, z);
        for (int i = 0; i < table.size(); i++)
        {
            if (table.get(i) != null)
            {
                EntityItem ei = new EntityItem(world, x, y, z, table.get(i));
                // Each velocity component keeps its size, but its sign is chosen at random.
                ei.field_70159_w *= world.field_73012_v.nextBoolean() ? 1 : -1;
                ei.field_70181_x *= world.field_73012_v.nextBoolean() ? 1 : -1;
                ei.field_70179_y *= world.field_73012_v.nextBoolean() ? 1 : -1;
                world.func_72838_d(ei);
            }
        }
    }

    @Override
    public TileEntity func_72274_a(World world)
    {
        return new TileEntityTable();
    }
}
