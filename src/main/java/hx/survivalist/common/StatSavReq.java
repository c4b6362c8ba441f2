/*
 * Server handler for StatSavReq that stores the client's triples under the player's name in
 * StatStorage, replacing any earlier array until the next world save writes them.
 */
package hx.survivalist.common;

import cpw.mods.fml.common.network.Player;

import hx.survivalist.ModSurvivalist;
import hx.utils.IHandledPacket;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.INetworkManager;

public class StatSavReq implements IHandledPacket {

    public int[] list;
    
    @Override
    public boolean isActive(String channel) {
        return channel.equals("StatSavReq");
    }

    @Override
    public void onPacketReceived(INetworkManager manager, Player player) {
        EntityPlayer ep = (EntityPlayer) player;
        ModSurvivalist.instance.statStorage.put(ep, list);
    }
    
}
