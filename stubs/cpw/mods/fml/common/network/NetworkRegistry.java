// Stand-in for FML (Forge Mod Loader)'s cpw.mods.fml.common.network.NetworkRegistry, not the real one: only what this mod, its example and tests use.
package cpw.mods.fml.common.network;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.packet.Packet250CustomPayload;

/** The packet handler of each channel. */
public class NetworkRegistry
{
    private static final NetworkRegistry instance = new NetworkRegistry();
    private final Map<String, IPacketHandler> handlers = new HashMap<String, IPacketHandler>();

    public static NetworkRegistry instance() { return instance; }

    public void registerChannel(IPacketHandler handler, String channel)
    {
        handlers.put(channel, handler);
    }

    void handle(Packet250CustomPayload packet, Player player)
    {
        handlers.get(packet.field_73630_a).onPacketData(null, packet, player);
    }
}
