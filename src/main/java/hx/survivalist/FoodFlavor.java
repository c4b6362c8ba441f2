/*
 * Keeps seasoning flags as a bitmask under "flavor" in a stack's compound tag, turns them into
 * display words and applies stat effects for them. setFlavorFlag ORs new bits into the stored
 * ones, getFlavorText gives one word per set bit, and applyFlavorEff acts on at most one
 * seasoning.
 */
package hx.survivalist;

import hx.survivalist.rule.StatEff;
import hx.survivalist.stat.PlayerStat;

import java.util.LinkedList;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;

public class FoodFlavor {

    /**
     * Each flag is its own power of two, so flags combine with OR and are tested with AND.
     */
    public static int SALT = 1;
    public static int CHILI = 2;
    public static int SUGAR = 4;
    public static int GINGER = 8;
    public static int ICE = 16;
    public static int WASABI = 32;
    public static int HONEY = 64;
    public static int KETCHUP = 128;
    public static int GARLIC = 1024;
    public static int SCALLION = 256;
    public static int JALAPENO = 512;


    public static int getFlavorFlags(ItemStack is) {
        // With func_77942_o false there is no tag to read, so the result is zero flags.
        if(!is.func_77942_o())
            return 0;
        return is.field_77990_d.func_74762_e("flavor");
    }
    public static void setFlavorFlag(ItemStack is, int flags) {
        // Flags are merged, never replaced: adding CHILI (2) to a SALT (1) stack stores 3.
        flags |= getFlavorFlags(is);
        if(!is.func_77942_o())
            is.field_77990_d = new NBTTagCompound();
        is.field_77990_d.func_74768_a("flavor", flags);
    }

    public static boolean has(int a, int b)
    {
        // True when any bit of b is set in a, for example has(3, 2) gives 2 > 0.
        return (a & b) > 0;
    }

    public static String[] getFlavorText(ItemStack is)
    {
        LinkedList list = new LinkedList();
        int flags = getFlavorFlags(is);
        // Words follow the order of these checks, not bit order, so GARLIC comes before SCALLION.
        if(has(flags, SALT))
            list.add("Salty");
        if(has(flags, CHILI))
            list.add("Spicy");
        if(has(flags, SUGAR))
            list.add("Sweet");
        if(has(flags, GINGER))
            list.add("Ginger");
        if(has(flags, ICE))
            list.add("Iced");
        if(has(flags, WASABI))
            list.add("Wasabi");
        if(has(flags, HONEY))
            list.add("Honeyed");
        if(has(flags, KETCHUP))
            list.add("Ketchup");
        if(has(flags, GARLIC))
            list.add("Garlic");
        if(has(flags, SCALLION))
            list.add("Scallion");
        if(has(flags, JALAPENO))
            list.add("Jalapeno");
        return (String[]) list.toArray(new String[list.size()]);
    }

    public static void applyFlavorEff(ItemStack is) {
        int flags = getFlavorFlags(is);

        // The else-if chain applies only the first set flag in the order salt, chili, sugar,
        // ginger, ice, wasabi: flags 3 give only the salt effects. Honey, ketchup, garlic,
        // scallion and jalapeno have no branch.
        if(has(flags, SALT)) {
            new StatEff.Food(1, 1f, 0f).apply(); // add eat to salt
            new StatEff.Add(-800, PlayerStat.THIRST).apply(); // less thirsty
        }
        else if(has(flags, CHILI)) {
            new StatEff.Add(0.5f, PlayerStat.TEMP).apply(); // warmer
        }
        else if(has(flags, SUGAR)) {
            new StatEff.Potion(Potion.field_76424_c.field_76415_H,160,1).apply(); // speed up
            new StatEff.Add(-2, PlayerStat.HEALTH).apply(); // hurt tooth
        }
        else if(has(flags, GINGER)) {
            // Uses the food types loaded by the mod's FoodEffConfig; a stack with no type gives
            // null and gets no bonus.
            FoodEffConfig.FoodType ft = ModSurvivalist.instance.foodEff.getFoodType(is);
            if(ft == FoodEffConfig.FoodType.Meat)
                new StatEff.Food(2, 2f, 0f).apply();
        }
        else if(has(flags, ICE)) {
            new StatEff.Add(-0.5f, PlayerStat.TEMP).apply(); // cooler
        }
        else if(has(flags, WASABI)) {
            // The wasabi bonus is limited to these four items, compared by field_77993_c.
            if(is.field_77993_c == Item.field_77754_aU.field_77779_bT ||
                    is.field_77993_c == Item.field_77735_bk.field_77779_bT ||
                    is.field_77993_c == Item.field_77784_aq.field_77779_bT ||
                    is.field_77993_c == Item.field_77741_bi.field_77779_bT)
            {
                new StatEff.Food(3,3,0f).apply();
                new StatEff.Add(3, PlayerStat.HEALTH).apply();
            }
        }
    }
}
