/*
 * Client handler for the StatLoad channel: list holds id, value and range triples, and
 * fromIntArray writes them into the static PlayerStat values.
 */
package hx.survivalist.client;

import cpw.mods.fml.common.network.Player;

import hx.survivalist.common.StatStorage;
import hx.utils.IHandledPacket;

import net.minecraft.network.INetworkManager;

public class StatLoad implements IHandledPacket{

    public int[] list;
    
    @Override
    public boolean isActive(String channel) {
        return channel.equals("StatLoad");
    }

    @Override
    public void onPacketReceived(INetworkManager manager, Player player) {
        StatStorage.fromIntArray(list);
    }
    
    
    
}
