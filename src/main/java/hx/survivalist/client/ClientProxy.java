/*
 * Extends the common registration with client-only parts. It adds two client tick handlers,
 * keeping the update handler on the mod instance. It also registers the stat rules, puts the
 * render and stat event handlers on the Forge event bus, and sets up the table's block and
 * tile-entity renderers.
 */
package hx.survivalist.client;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import hx.survivalist.ModSurvivalist;
import hx.survivalist.block.BlockTableRenderer;
import hx.survivalist.block.TileEntityTable;
import hx.survivalist.block.TileEntityTableRenderer;
import hx.survivalist.common.CommonProxy;
import hx.survivalist.rule.StatRule;

import net.minecraftforge.common.MinecraftForge;

public class ClientProxy extends CommonProxy
{
    @Override
    public void registerSided()
    {
        super.registerSided();

        TickRegistry.registerTickHandler(ModSurvivalist.instance.updateHandler = new UpdateTickHandler(), Side.CLIENT);
        TickRegistry.registerTickHandler(new GuiTickHandler(), Side.CLIENT);

        StatRule.registerRules();

        MinecraftForge.EVENT_BUS.register(new RenderEventHandler());
        MinecraftForge.EVENT_BUS.register(new StatEventHandler());

        // The render id is stored on the "Table" entry, which BlockTable.func_71857_b returns as
        // its render type. The id must be set there before that method is asked.
        ModSurvivalist.instance.block("Table").blockRI = RenderingRegistry.getNextAvailableRenderId();
        RenderingRegistry.registerBlockHandler(new BlockTableRenderer());
        ClientRegistry.bindTileEntitySpecialRenderer(TileEntityTable.class, new TileEntityTableRenderer());
    }
}
