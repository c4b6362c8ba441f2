/*
 * Models a chain of table recipes in which each table ingredient, worked with the matching held
 * tool, becomes the next ingredient in the chain. The constructor splits one alternating matcher
 * array into table and hand matchers, and getResults makes a new stack from the table matcher
 * after the matched pair.
 */
package hx.survivalist;

import hx.utils.ItemMatcher;

import java.util.LinkedList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class ChainRecipe implements ITableRecipe {
    private ItemMatcher[] onTable;
    private ItemMatcher[] inHand;

    public ChainRecipe(ItemMatcher[] matchers) {
        // Even indices go to onTable and odd ones to inHand, with i/2 giving consecutive slots:
        // five matchers give onTable m0, m2, m4 and inHand m1, m3.
        int i = matchers.length/2;
        onTable = new ItemMatcher[i+1];
        inHand = new ItemMatcher[i];
        for(i = 0; i < matchers.length; i ++) {
            if(i % 2 == 0)
                onTable[i/2] = matchers[i];
            else
                inHand[i/2] = matchers[i];
        }

    }
    @Override
    public boolean match(ItemStack tool, ItemStack ingredient) {
        // Pair i pairs onTable[i] with inHand[i]; an array of one matcher matches nothing.
        for(int i = 0; i < inHand.length; i++)
        {
            if(onTable[i].match(ingredient) && inHand[i].match(tool))
                return true;
        }

        return false;
    }

    @Override
    public List getResults(ItemStack tool, ItemStack ingredient) {
        for(int i = 0; i < inHand.length; i++)
        {
            if(onTable[i].match(ingredient) && inHand[i].match(tool))
            {
                LinkedList results = new LinkedList();
                // The result is the next link in the chain, so a pair at index i yields
                // onTable[i+1].
                results.add(onTable[i+1].newStack());
                return results;
            }
        }
        // Null rather than an empty list when no pair matches.
        return null;
    }

}
