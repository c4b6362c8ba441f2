// Stand-in for Minecraft 1.5.2's net.minecraft.entity.player.EntityPlayer, not the real one: only what this mod, its example and tests use.
package net.minecraft.entity.player;

import cpw.mods.fml.common.network.Player;

import net.minecraft.entity.EntityLiving;
import net.minecraft.item.ItemStack;
import net.minecraft.util.FoodStats;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLiving implements Player
{
    public final String username;
    public InventoryPlayer field_71071_by = new InventoryPlayer();
    private final FoodStats foodStats = new FoodStats();
    /** State the host sets. */
    public ItemStack itemInUse;
    public int itemInUseCount;
    public boolean sleeping;

    public EntityPlayer(World world, String username)
    {
        super(world);
        this.username = username;
        field_70129_M = 1.62f;
    }

    public String func_70023_ak() { return username; }
    public ItemStack func_71045_bC() { return field_71071_by.func_70448_g(); }
    public ItemStack func_71011_bu() { return itemInUse; }
    public int func_71052_bv() { return itemInUseCount; }
    public FoodStats func_71024_bL() { return foodStats; }
    public boolean func_70608_bn() { return sleeping; }
    public void func_71038_i() { field_82175_bq = true; }

    /**
     * Slots 1 to 4 are ignored in this stub, unlike Minecraft, where they set the armour pieces.
     */
    public void func_70062_b(int slot, ItemStack stack)
    {
        if (slot == 0)
            field_71071_by.mainInventory[field_71071_by.currentItem] = stack;
    }
}
