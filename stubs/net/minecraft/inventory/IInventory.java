// Stand-in for Minecraft 1.5.2's net.minecraft.inventory.IInventory, not the real one: only what this mod, its example and tests use.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public interface IInventory
{
    ItemStack func_70301_a(int index);
    void func_70299_a(int index, ItemStack stack);
    int func_70302_i_();
}
