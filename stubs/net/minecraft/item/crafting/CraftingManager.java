// Stand-in for Minecraft 1.5.2's net.minecraft.item.crafting.CraftingManager, not the real one: only what this mod, its example and tests use.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** Holds only the recipes registered through GameRegistry.addRecipe; vanilla ones are not here. */
public class CraftingManager
{
    private static final CraftingManager instance = new CraftingManager();
    private final List<IRecipe> recipes = new ArrayList<IRecipe>();

    public static CraftingManager func_77594_a() { return instance; }

    public List<IRecipe> getRecipeList() { return recipes; }

    public ItemStack func_82787_a(InventoryCrafting grid, World world)
    {
        for (IRecipe recipe : recipes)
            if (recipe.func_77569_a(grid, world))
                return recipe.func_77572_b(grid);
        return null;
    }
}
