// Stand-in for Minecraft 1.5.2's net.minecraft.network.packet.Packet132TileEntityData, not the real one: only what this mod, its example and tests use.
package net.minecraft.network.packet;

import net.minecraft.nbt.NBTTagCompound;

public class Packet132TileEntityData extends Packet
{
    public int field_73334_a, field_73332_b, field_73333_c, field_73330_d;
    public NBTTagCompound field_73331_e;

    public Packet132TileEntityData(int x, int y, int z, int action, NBTTagCompound nbt)
    {
        field_73334_a = x;
        field_73332_b = y;
        field_73333_c = z;
        field_73330_d = action;
        field_73331_e = nbt;
    }
}
