/*
 * Matches item stacks by id, id plus damage, or name, where -1 or null turns a check off. newStack
 * builds a one-item stack from the same data, with damage 0 when none is set.
 */
package hx.utils;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemMatcher {
	private int id = -1, dmg = -1;
	private String name;

	public ItemMatcher(int id) {
		this.id = id;
	}

	public ItemMatcher(int id, int dmg) {
		this(id);
		this.dmg = dmg;
	}

	public ItemMatcher(String name) {
		this.name = "item."+name;
	}

	public boolean match(ItemStack stack) {
		if (id >= 0 && stack.field_77993_c != id)
			return false;
		if (dmg >= 0 && stack.func_77960_j() != dmg)
			return false;
		if (name != null && !stack.func_77977_a().equals(name))
			return false;
		return true;
	}

	public ItemStack newStack() {
		if (id >= 0) {
			if (dmg >= 0)
				return new ItemStack(id, 1, dmg);
			else
				return new ItemStack(id, 1, 0);
		} else
		{
			// Name-only matchers scan the item table for an equal name, returning null when none
			// matches.
			for(Item i: Item.field_77698_e)
			{
				if(i != null && i.func_77658_a().equals(name))
					return new ItemStack(i);
			}
			return null;
		}
	}
}
