// Stand-in for Minecraft 1.5.2's net.minecraft.tileentity.TileEntity, not the real one: only what this mod, its example and tests use.
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.INetworkManager;
import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet132TileEntityData;
import net.minecraft.world.World;

public class TileEntity
{
    public World field_70331_k;
    public int field_70329_l, field_70330_m, field_70327_n;

    /**
     * Writes no "id" tag here, unlike Minecraft, which also stores the tile entity's registered
     * name.
     */
    public void func_70310_b(NBTTagCompound nbt)
    {
        nbt.func_74768_a("x", field_70329_l);
        nbt.func_74768_a("y", field_70330_m);
        nbt.func_74768_a("z", field_70327_n);
    }

    public void func_70307_a(NBTTagCompound nbt)
    {
        field_70329_l = nbt.func_74762_e("x");
        field_70330_m = nbt.func_74762_e("y");
        field_70327_n = nbt.func_74762_e("z");
    }

    public Packet func_70319_e() { return null; }

    public void onDataPacket(INetworkManager network, Packet132TileEntityData pkt) { }
}
