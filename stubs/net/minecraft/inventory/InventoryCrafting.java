// Stand-in for Minecraft 1.5.2's net.minecraft.inventory.InventoryCrafting, not the real one: only what this mod, its example and tests use.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class InventoryCrafting implements IInventory
{
    private final ItemStack[] stacks;

    public InventoryCrafting(Container container, int width, int height)
    {
        stacks = new ItemStack[width * height];
    }

    public ItemStack func_70301_a(int index) { return index < stacks.length ? stacks[index] : null; }
    /**
     * Does not notify the container, unlike Minecraft's.
     */
    public void func_70299_a(int index, ItemStack stack) { stacks[index] = stack; }
    public int func_70302_i_() { return stacks.length; }
}
