// Stand-in for FML (Forge Mod Loader)'s cpw.mods.fml.common.network.PacketDispatcher, not the real one: only what this mod, its example and tests use.
package cpw.mods.fml.common.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet250CustomPayload;

/** Client and integrated server share one process: a packet goes straight to its channel's handler. */
public class PacketDispatcher
{
    public static void sendPacketToServer(Packet packet)
    {
        NetworkRegistry.instance().handle((Packet250CustomPayload) packet, Minecraft.func_71410_x().field_71439_g);
    }

    public static void sendPacketToPlayer(Packet packet, Player player)
    {
        NetworkRegistry.instance().handle((Packet250CustomPayload) packet, player);
    }
}
