package hx.survivalist.item;

import hx.survivalist.FoodFlavor;

import java.util.Random;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

public class RecipeRandomFlavor implements IRecipe
{
	private Random rand = new Random();
	@Override
	public boolean func_77569_a(InventoryCrafting craftMatrix, World world)
	{
		int count = 0;
		boolean isFood = false;
		// The loop runs up to and including the reported size, so the last index is one past the
		// slot count.
		for (int i = 0; i <= craftMatrix.func_70302_i_(); ++i)
		{
			if (craftMatrix.func_70301_a(i) != null)
			{
				++count;
				ItemStack stack = craftMatrix.func_70301_a(i);
				if (stack.func_77973_b() instanceof ItemFood)
					isFood = true;
			}
		}
		// Matches only when exactly one slot is filled and that single item is food.
		return (isFood && count == 1);
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting craftMatrix)
	{
		for (int i = 0; i <= craftMatrix.func_70302_i_(); ++i)
		{
			if (craftMatrix.func_70301_a(i) != null)
			{
				// The result is one item copied from the grid, so the grid's stack stays as it was.
				ItemStack stack = craftMatrix.func_70301_a(i).func_77946_l();
				stack.field_77994_a = 1;
				// Sets one of nine flavor bits at random, bit 0 to bit 8.
				FoodFlavor.setFlavorFlag(stack, 1 << rand.nextInt(9));
				return stack;
			}
		}
		// Reached only when every slot is empty.
		return null;
	}

	@Override
	public int func_77570_a()
	{	return 1;	}

	@Override
	public ItemStack func_77571_b()
	{	return null;	}
		
}
