/*
 * Server answer to StatLoadReq: it replies on the StatLoad channel with the requesting player's
 * stored triples, which StatStorage.get builds from reset stats when none exist.
 */
package hx.survivalist.common;

import cpw.mods.fml.common.network.Player;

import hx.survivalist.ModSurvivalist;
import hx.utils.IHandledPacket;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.INetworkManager;

public class StatLoadReq implements IHandledPacket {

    @Override
    public boolean isActive(String channel) {
        return channel.equals("StatLoadReq");
    }

    @Override
    public void onPacketReceived(INetworkManager manager, Player player) {
        EntityPlayer ep = (EntityPlayer) player;
        ModSurvivalist.proxy.informClient(player, "StatLoad", new Object[] {ModSurvivalist.instance.statStorage.get(ep)});
    }
    
}
