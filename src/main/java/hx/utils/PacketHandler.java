/*
 * Sends custom payload packets to prototypes that subclasses add to packet_prototypes in
 * registerPacketTypes. Each incoming packet is decoded into every prototype active for its
 * channel, and that prototype then handles it, so the prototype objects are reused across packets.
 */
package hx.utils;

import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.Player;

import java.util.ArrayList;

import net.minecraft.network.INetworkManager;
import net.minecraft.network.packet.Packet250CustomPayload;

public abstract class PacketHandler implements IPacketHandler
{
	protected ArrayList packet_prototypes = new ArrayList();
	
	public abstract void registerPacketTypes();
	
	public PacketHandler()
	{
		// Runs before subclass fields are set, so registerPacketTypes must not rely on them.
		registerPacketTypes();
	}

	@Override
	public void onPacketData(INetworkManager manager, Packet250CustomPayload packet,Player player)
	{
		for (IHandledPacket ihp: (ArrayList<IHandledPacket>)packet_prototypes)
		{
			if (ihp.isActive(packet.field_73630_a))
			{
				try
				{
					PacketHelper.fromPacket(ihp, packet.field_73629_c);
					ihp.onPacketReceived(manager, player);
				} catch (Exception e){e.printStackTrace();}
			}
		}
	}	

}
