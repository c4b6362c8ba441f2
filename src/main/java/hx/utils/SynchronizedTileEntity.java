package hx.utils;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.INetworkManager;
import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet132TileEntityData;
import net.minecraft.tileentity.TileEntity;

/**
 * Saves subclass state with the tile's NBT and sends the same NBT to clients.
 */
public abstract class SynchronizedTileEntity extends TileEntity {
	
	public SynchronizedTileEntity()
	{
		super();
	}
	@Override
	public void func_70310_b(NBTTagCompound nbt)
	{
		super.func_70310_b(nbt);
		// Subclass data is written after the base fields, which hold position and id.
		toNBT(nbt);
	}
	/**
	 * use this method to save important TileEntity states to NBT
	 * (called whenever the TileEntity writes to NBT)
	 */
	protected abstract void toNBT(NBTTagCompound nbt);
	
	@Override
	public void func_70307_a(NBTTagCompound nbt)
	{
		super.func_70307_a(nbt);
		fromNBT(nbt);
	}
	/**
	 * Use this method to read important TileEntity states from NBT
	 * (called whenever the TileEntity reads from NBT)
	 */
	protected abstract void fromNBT(NBTTagCompound nbt);
	
	@Override
	public Packet func_70319_e()
	{
		NBTTagCompound tag = new NBTTagCompound();
		// The description packet reuses the full save, so anything written in toNBT reaches the
		// client.
		func_70310_b(tag);

		return new Packet132TileEntityData(
				field_70329_l,
				field_70330_m,
				field_70327_n,
				1, tag);
    }

    public void onDataPacket(final INetworkManager network, final Packet132TileEntityData pkt)
    {
		// Client-side updates go through the normal NBT read, so fromNBT must accept this tag.
		func_70307_a(pkt.field_73331_e);
    }
}
