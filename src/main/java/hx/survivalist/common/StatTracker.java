/*
 * Player tracker that, on login to a running server, fetches or creates the player's stored
 * triples and sends them on the StatLoad channel so the client's stats match the stored copy.
 * Logout, dimension change and respawn do nothing.
 */
package hx.survivalist.common;

import cpw.mods.fml.common.IPlayerTracker;

import hx.survivalist.ModSurvivalist;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;

public class StatTracker implements IPlayerTracker {

    @Override
    public void onPlayerLogin(EntityPlayer player) {        
        if(MinecraftServer.func_71276_C() == null) return;
        int[] data = ModSurvivalist.instance.statStorage.get(player);
        ModSurvivalist.proxy.informClient(player, "StatLoad", new Object[] {data} );
        
    }

    @Override
    public void onPlayerLogout(EntityPlayer player) {
    }

    @Override
    public void onPlayerChangedDimension(EntityPlayer player) {
    }

    @Override
    public void onPlayerRespawn(EntityPlayer player) {
    }

}
