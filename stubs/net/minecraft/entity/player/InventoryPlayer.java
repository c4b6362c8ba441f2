// Stand-in for Minecraft 1.5.2's net.minecraft.entity.player.InventoryPlayer, not the real one: only what this mod, its example and tests use.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

public class InventoryPlayer
{
    public ItemStack[] mainInventory = new ItemStack[36];
    public int currentItem;

    public ItemStack func_70448_g()
    {
        return mainInventory[currentItem];
    }
}
