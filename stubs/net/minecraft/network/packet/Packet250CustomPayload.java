// Stand-in for Minecraft 1.5.2's net.minecraft.network.packet.Packet250CustomPayload, not the real one: only what this mod, its example and tests use.
package net.minecraft.network.packet;

public class Packet250CustomPayload extends Packet
{
    public String field_73630_a;
    public byte[] field_73629_c;

    public Packet250CustomPayload(String channel, byte[] data)
    {
        field_73630_a = channel;
        field_73629_c = data;
    }
}
