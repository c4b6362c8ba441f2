// Stand-in for Minecraft 1.5.2's net.minecraft.network.INetworkManager, not the real one: only what this mod, its example and tests use.
package net.minecraft.network;

public interface INetworkManager
{
}
