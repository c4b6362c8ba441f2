// Stand-in for Minecraft 1.5.2's net.minecraft.inventory.Slot, not the real one: only what this mod, its example and tests use.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class Slot
{
    private final IInventory inventory;
    private final int index;

    public Slot(IInventory inventory, int index, int x, int y)
    {
        this.inventory = inventory;
        this.index = index;
    }

    public ItemStack func_75211_c() { return inventory.func_70301_a(index); }
    public boolean func_75216_d() { return func_75211_c() != null; }
}
