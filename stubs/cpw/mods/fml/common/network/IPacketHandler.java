// Stand-in for FML (Forge Mod Loader)'s cpw.mods.fml.common.network.IPacketHandler, not the real one: only what this mod, its example and tests use.
package cpw.mods.fml.common.network;

import net.minecraft.network.INetworkManager;
import net.minecraft.network.packet.Packet250CustomPayload;

public interface IPacketHandler
{
    void onPacketData(INetworkManager manager, Packet250CustomPayload packet, Player player);
}
