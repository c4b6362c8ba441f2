// Stand-in for Minecraft 1.5.2's net.minecraft.network.packet.Packet, not the real one: only what this mod, its example and tests use.
package net.minecraft.network.packet;

public abstract class Packet
{
}
