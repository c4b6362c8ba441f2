// Stand-in for Minecraft 1.5.2's net.minecraft.entity.item.EntityItem, not the real one: only what this mod, its example and tests use.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity
{
    public final ItemStack item;
    public float field_70290_d;

    public EntityItem(World world, double x, double y, double z, ItemStack item)
    {
        super(world);
        setPosition(x, y, z);
        this.item = item;
        field_70290_d = (float) (Math.random() * Math.PI * 2);
        field_70159_w = Math.random() * 0.2 - 0.1;
        field_70181_x = 0.2;
        field_70179_y = Math.random() * 0.2 - 0.1;
    }
}
