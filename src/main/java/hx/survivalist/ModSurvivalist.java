/*
 * Declares the mod to the loader and builds its content in three lifecycle steps. preInit copies
 * each @Configurable field from survivalist.cfg, then sets up the stats and the food effect
 * config, which read those values. init registers the table block and its tile entity, two items
 * and the proxy's sided parts, and serverStarting adds the stat command. Registered blocks are
 * kept by name, so other code, such as the table renderer, can find a block and its render type.
 * The static instance and proxy are filled from their annotations before any step runs.
 */
package hx.survivalist;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.registry.GameRegistry;

import hx.survivalist.block.BlockTable;
import hx.survivalist.block.TileEntityTable;
import hx.survivalist.client.UpdateTickHandler;
import hx.survivalist.common.CommandSetStat;
import hx.survivalist.common.CommonProxy;
import hx.survivalist.common.StatStorage;
import hx.survivalist.common.SurvivalistPacketHandler;
import hx.survivalist.item.ItemMonitor;
import hx.survivalist.item.ItemStatFood;
import hx.survivalist.stat.PlayerStat;
import hx.utils.Configurable;
import hx.utils.Instance;

import java.io.File;
import java.lang.reflect.Field;
import java.util.HashMap;

import net.minecraft.block.Block;
import net.minecraftforge.common.Configuration;

/**
 * The four channels are all registered to one SurvivalistPacketHandler instance.
 */
@Mod(modid = "Survivalist", name = "Survivalist", version = "1.0")
@NetworkMod(clientSideRequired = true, serverSideRequired = false, channels = {"StatLoad", "StatLoadReq", "StatSavReq", "StatEffReq"}, packetHandler = SurvivalistPacketHandler.class)
public class ModSurvivalist
{
    @Mod.Instance
    public static ModSurvivalist instance;

    @SidedProxy(clientSide = "hx.survivalist.client.ClientProxy", serverSide = "hx.survivalist.common.CommonProxy")
    public static CommonProxy proxy;

    // A @Configurable field must be public and either boolean or int: preInit finds it with
    // getFields and parses its value as one of those two. The annotation's value is the config
    // category.
    @Configurable
    public boolean debug_mode = false;
    @Configurable("stats")
    public int stamina_max = 100, thirst_max = 20000, spirit_max = 24000;

    // Fixed ids; the tests look the items up by 7500 and 7501.
    private static final int TABLE_ID = 2500, MONITOR_ID = 7500, FOOD_ID = 7501;

    // Null until preInit builds them.
    public FoodEffConfig foodEff;
    public StatStorage statStorage;
    public UpdateTickHandler updateHandler;

    /**
     * A registered block and the render type it draws with.
     */
    public static class BlockEntry
    {
        public final Block block;
        /**
         * Not assigned in this class; BlockTableRenderer.getRenderId returns it.
         */
        public int blockRI;

        BlockEntry(Block block)
        {
            this.block = block;
        }
    }

    // Keyed by the name passed to registerBlock; block(name) returns null for a name never
    // registered.
    private HashMap<String, BlockEntry> blocks = new HashMap<String, BlockEntry>();

    public BlockEntry block(String name)
    {
        return blocks.get(name);
    }

    @Mod.PreInit
    public void preInit(FMLPreInitializationEvent event) throws IllegalAccessException
    {
        // Each @Configurable field is read from the config file, its value the default.
        Configuration config = new Configuration(new File(event.getModConfigurationDirectory(), "survivalist.cfg"));
        config.load();
        for (Field f : getClass().getFields())
        {
            Configurable c = f.getAnnotation(Configurable.class);
            if (c == null)
                continue;
            // The field's current value is the default, so a missing entry is created with the
            // value in code. For example, thirst_max in category stats defaults to "20000".
            String value = config.get(c.value(), f.getName(), String.valueOf(f.get(this))).getString();
            // Any field that is not boolean goes through Integer.valueOf, so a non-numeric entry
            // throws NumberFormatException out of preInit. Boolean.valueOf turns anything but a
            // case-insensitive "true" into false.
            f.set(this, f.getType() == boolean.class ? Boolean.valueOf(value) : Integer.valueOf(value));
        }
        // Saving after the loop writes back any defaults the file lacked.
        config.save();

        // The stats read the maxima, and the food formulas read the stats.
        PlayerStat.init();
        foodEff = new FoodEffConfig(event);
    }

    @Mod.Init
    public void init(FMLInitializationEvent event) throws IllegalAccessException
    {
        // Goes through registerBlock so the block joins the name map and its @Instance fields are
        // set.
        registerBlock("Table", new BlockTable(TABLE_ID).func_71864_b("table"));
        GameRegistry.registerTileEntity(TileEntityTable.class, "SurvivalistTable");
        new ItemMonitor(MONITOR_ID).func_77655_b("thermometer");
        new ItemStatFood(FOOD_ID).func_77655_b("jerky");
        // Runs after the block and items exist, so the sided registration can use them.
        proxy.registerSided();
    }

    private void registerBlock(String name, Block block) throws IllegalAccessException
    {
        GameRegistry.registerBlock(block, name);
        blocks.put(name, new BlockEntry(block));
        // The block class's public @Instance fields are set with a null target, so they must be
        // static; an instance field would make f.set throw.
        for (Field f : block.getClass().getFields())
        {
            if (f.isAnnotationPresent(Instance.class))
                f.set(null, block);
        }
    }

    @Mod.ServerStarting
    public void serverStarting(FMLServerStartingEvent event)
    {
        event.registerServerCommand(new CommandSetStat());
    }
}
