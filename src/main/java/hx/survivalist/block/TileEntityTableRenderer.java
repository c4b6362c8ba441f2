/*
 * Draws each stored stack as an item entity above the table's top, one per quadrant. A fresh
 * entity is built for each stack every frame, and each one is turned by the yaw recorded when its
 * slot was last clicked.
 */
package hx.survivalist.block;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.tileentity.TileEntity;

import org.lwjgl.opengl.GL11;

public class TileEntityTableRenderer extends TileEntitySpecialRenderer
{
    public void func_76894_a(TileEntity tileentity, double x, double y, double z, float partialTicks)
    {
        TileEntityTable table = (TileEntityTable) tileentity;

        GL11.glPushMatrix();

        // The origin moves to the centre of quadrant 0 at the table-top height of 0.625. Each slot
        // is then shifted 0.5 on x for odd i and 0.5 on z for i of 2 or more, so slot 3 lands at
        // (0.75, 0.75) within the block.
        GL11.glTranslatef((float) x + 0.25f, (float) y + 0.625f, (float) z + 0.25f);
        for (int i = 0; i < table.size(); i++)
        {
            if (table.get(i) != null)
            {
                EntityItem ei = new EntityItem(table.field_70331_k, x, y, z, table.get(i));
                ei.field_70290_d = 0f;
                GL11.glPushMatrix();
                GL11.glTranslatef(0.5f * (i % 2), 0, 0.5f * (i / 2));
                // The stored yaw is applied only when Minecraft.func_71375_t() returns true;
                // otherwise the items are drawn unrotated.
                if (Minecraft.func_71375_t())
                    GL11.glRotatef(table.yaw[i], 0, -1, 0);
                RenderManager.field_78727_a.func_78719_a(ei, 0, 0, 0, 0, 0);
                GL11.glPopMatrix();
            }
        }

        GL11.glPopMatrix();
    }
}
