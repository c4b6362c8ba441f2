/*
 * Common setup and networking helpers. registerSided creates the shared StatStorage and registers
 * the login tracker, the random-flavor recipe and a world event listener that loads, saves and
 * drops stored stats along with the world. The send helpers turn a channel name and its arguments
 * into a packet through PacketHelper and send it to one player or to the server. The channel names
 * match those checked by the handlers' isActive methods.
 */
package hx.survivalist.common;

import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.common.network.Player;
import cpw.mods.fml.common.registry.GameRegistry;

import hx.survivalist.ModSurvivalist;
import hx.survivalist.item.RecipeRandomFlavor;
import hx.survivalist.stat.PlayerStat;
import hx.utils.PacketHelper;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ForgeSubscribe;
import net.minecraftforge.event.world.WorldEvent;

public class CommonProxy {
    
    public static class LoadSaveHandler {
        
        @ForgeSubscribe
        public void onWorldSaveLoad(WorldEvent event) {
            // Without a running server, saveFile has no folder to resolve, so world events are
            // ignored.
            if(MinecraftServer.func_71276_C() == null) return;
            // Load, Save and Unload are told apart by subclass; any other world event falls
            // through.
            if( event instanceof WorldEvent.Load) ModSurvivalist.instance.statStorage.load(event.world);
            else if( event instanceof WorldEvent.Save) ModSurvivalist.instance.statStorage.save(event.world);
            else if( event instanceof WorldEvent.Unload) ModSurvivalist.instance.statStorage.unload(event.world);
        }
        
    }
    
    public void registerSided() {
        // Created before the listener that uses it is registered.
        ModSurvivalist.instance.statStorage = new StatStorage();
        GameRegistry.registerPlayerTracker(new StatTracker());
        GameRegistry.addRecipe(new RecipeRandomFlavor());
        
        MinecraftForge.EVENT_BUS.register(new LoadSaveHandler());
                
    }
    
    public void informClient(Player player, String channel, Object... args) {
        PacketDispatcher.sendPacketToPlayer(PacketHelper.toPacket(channel, args), player);
    }
    
    public void requestServer(String channel, Object... args) {
        PacketDispatcher.sendPacketToServer(PacketHelper.toPacket(channel, args));
    }
    
    public void requestLoadStat() {
        requestServer("StatLoadReq");
    }
    
    public void requestStatEff(byte type, int val1, int val2, int val3) {
        requestServer("StatEffReq", type, val1, val2, val3);
    }
    
    /**
     * Sends id, value and range triples of the given stats, which the server stores under this
     * player's name.
     */
    public void requestStatSav(PlayerStat... stats) {
        requestServer("StatSavReq", new Object[] { StatStorage.toIntArray(stats) });
    }
    
}
