/*
 * Loads per-food stat effects and food types from a text config and applies the effects for a
 * given item stack. The constructor copies a bundled default into the mod configuration directory
 * when the file is absent, then parses it line by line into four maps keyed either by "item." plus
 * a name or by an (id, damage) pair. Effect lines build up in a shared list until the next header
 * line, or the end of input, flushes them to the header before them. applyFoodStat runs the
 * id-keyed effects first, then the name-keyed ones, so an item found both ways gets both sets.
 */
package hx.survivalist;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import hx.survivalist.rule.StatEff;
import hx.utils.Debug;
import hx.utils.Pair;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.logging.Level;

import net.minecraft.item.ItemStack;

public class FoodEffConfig {
    private HashMap nameMap = new HashMap<String,StatEff[]>();
    private HashMap iddmgMap = new HashMap<Pair<Integer,Integer>,StatEff[]>();
    enum FoodType {
        Meat,Vegetable,Carbohydrate,Drink,Dessert,Other;
        public static FoodType from(String name) {
            // Takes the short config spellings "Vege" and "Carbo"; any other text gives Other,
            // though parse only passes the five names its pattern admits.
            if(name.equals("Meat"))
                return FoodType.Meat;
            else if(name.equals("Vege"))
                return Vegetable;
            else if(name.equals("Carbo"))
                return Carbohydrate;
            else if(name.equals("Drink"))
                return Drink;
            else if(name.equals("Dessert"))
                return Dessert;
            return Other;
        }
    }

    /**
     * The name map is checked first; if neither map has the stack, the result is null.
     */
    public FoodType getFoodType(ItemStack is) {
        if(typeNameMap.containsKey(is.func_77977_a()))
            return (FoodType)typeNameMap.get(is.func_77977_a());
        return (FoodType)typeIddmgMap.get(new Pair<Integer,Integer>(is.field_77993_c,is.func_77960_j()));
    }

    private HashMap typeNameMap = new HashMap<String,FoodType>();
    private HashMap typeIddmgMap =  new HashMap<Pair<Integer,Integer>,FoodType>();

    public FoodEffConfig(FMLPreInitializationEvent event)
    {

        File foodConfig = new File(event.getModConfigurationDirectory(), "survivalist_food.cfg");

        try
        {
            // The default is copied only when no file exists, so an edited config is kept across
            // runs.
            if (!foodConfig.exists())
            {
                InputStream resStreamIn = getClass().getResourceAsStream("/hx/survivalist/survivalist_food.cfg");
                OutputStream resStreamOut = new FileOutputStream(foodConfig);

                int readBytes;
                byte[] buffer = new byte[4096];
                try
                {
                    while ((readBytes = resStreamIn.read(buffer)) > 0)
                    {
                        resStreamOut.write(buffer, 0, readBytes);
                    }
                }
                finally
                {
                    resStreamIn.close();
                    resStreamOut.close();
                }
            }

            // The file is decoded as UTF-8 whatever the platform default is.
            BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(foodConfig),"UTF8"));
            try
            {
                parse(in);
            }
            finally
            {
                in.close();
            }
        }
        catch (IOException e)
        {
            // A failed copy or read is logged instead of thrown, leaving the maps empty or holding
            // whatever was parsed before the failure.
            Debug.log(Level.WARNING, e, null);
        }
    }

    public void applyFoodStat(ItemStack is) {
        StatEff[] effects = (StatEff[]) iddmgMap.get(new Pair(is.field_77993_c, is.func_77960_j()));
        if(effects != null)
        {
            for(StatEff effect : effects)
            {
                effect.apply();
            }
        }
        effects = (StatEff[]) nameMap.get(is.func_77977_a());
        if(effects != null)
        {
            for(StatEff effect : effects)
            {
                effect.apply();
            }
        }
    }

    /**
     * A later entry for the same key replaces the earlier one.
     */
    public void enterEntry(int id, int dmg, StatEff...effs)
    {
        iddmgMap.put(new Pair(id, dmg), effs);
    }

    public void enterEntry(String name, StatEff...effs)
    {
        nameMap.put("item."+ name, effs);
    }

    public void parse(BufferedReader br) throws IOException
    {
        // These hold the most recent header; effs gathers the effect lines that follow it.
        int id = 0;
        int dmg = 0;
        String name = null;
        boolean byName = false;
        LinkedList<StatEff> effs = new LinkedList<StatEff>();
        String line;
        while ((line = br.readLine()) != null)
        {
            line = line.replace('\t', ' '); // replace all tabs with spaces.
            line = line.trim();
            // Comment lines and blank lines are skipped, even inside a block of effect lines.
            if (line.startsWith("#") || line.isEmpty()) continue;

            // food type
            if(line.matches("(Meat)|(Vege)|(Carbo)|(Drink)|(Dessert)"))
            {
                // A type line belongs to the most recent header; before any header it goes to id
                // 0, damage 0.
                if(byName)
                    typeNameMap.put("item." + name, FoodType.from(line));
                else
                    typeIddmgMap.put(new Pair(id, dmg), FoodType.from(line));
            }
            // item name
            else if (line.matches("\\w+"))
            {
                // Pending effects are flushed to the old header before the new name takes over, so
                // "Apple" then "Bread" keeps Apple's effects apart from Bread's.
                enterEntry(name, id, dmg, byName, effs);
                // restart
                name = line;
                byName = true;
            }
            // id and dmg
            else if (line.matches("\\d+\\s+\\d+"))
            {
                // Type names also match \w+, but they are tested first, so they always count as
                // types and never as item names.
                enterEntry(name, id, dmg, byName, effs);
                // restart
                id = Integer.parseInt(line.replaceAll("(\\d+)\\s+\\d+", "$1"));
                dmg = Integer.parseInt(line.replaceAll("\\d+\\s+(\\d+)", "$1"));
                // The old name stays but is ignored while byName is false.
                byName = false;
            }
            // effects
            else
            {
                try
                {
                    // Any other line is read as an effect; one that fails to parse is logged and
                    // dropped, and the rest of the block still loads.
                    effs.add(new StatEff.Calc(line));
                }
                catch (Exception e)
                {
                    Debug.log(Level.WARNING, e, null);
                }
            }
		}
        // Flushes the last block, which has no later header to trigger it.
        enterEntry(name, id, dmg, byName, effs);
    }

    private void enterEntry(String name, int id, int dmg, boolean byName,
            LinkedList<StatEff> effs)  {
        // A header with no effect lines stores nothing; clearing effs keeps one block's effects
        // from reaching the next header.
        if (!effs.isEmpty())
        {
            if(byName)
                enterEntry(name, effs.toArray(new StatEff[effs.size()]));
            else
                enterEntry(id, dmg, effs.toArray(new StatEff[effs.size()]));
            effs.clear();
        }
    }

}
