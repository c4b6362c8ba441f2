/*
 * Contract for recipes chosen by a held tool and a table ingredient.
 */
package hx.survivalist;

import java.util.List;

import net.minecraft.item.ItemStack;

public interface ITableRecipe {
    public boolean match(ItemStack tool, ItemStack ingredient);
    public List getResults(ItemStack tool, ItemStack ingredient);
}
