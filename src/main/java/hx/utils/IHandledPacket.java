/*
 * Packet prototype: isActive selects channels; PacketHandler fills it from the payload, then calls
 * onPacketReceived.
 */
package hx.utils;

import cpw.mods.fml.common.network.Player;

import net.minecraft.network.INetworkManager;

public interface IHandledPacket
{
	boolean isActive(String channel);
	void onPacketReceived(INetworkManager manager, Player player);
}
