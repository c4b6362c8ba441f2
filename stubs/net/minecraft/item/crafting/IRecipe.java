// Stand-in for Minecraft 1.5.2's net.minecraft.item.crafting.IRecipe, not the real one: only what this mod, its example and tests use.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public interface IRecipe
{
    boolean func_77569_a(InventoryCrafting craftMatrix, World world);
    ItemStack func_77572_b(InventoryCrafting craftMatrix);
    int func_77570_a();
    ItemStack func_77571_b();
}
