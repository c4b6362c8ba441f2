/*
 * Holds four item stacks in a 2x2 InventoryCrafting, plus a yaw for each slot. Both are saved to
 * NBT under "item<i>" and "yaw<i>" keys, and the same tag is sent as the description packet, which
 * onDataPacket reads back through the load method. interact is the table's click behaviour: take
 * the slot's stack, place one item, or combine the held item with the slot's item by asking the
 * CraftingManager for a recipe that matches the grid. craftingConsume turns a used stack into what
 * is left of it, and addItemStack puts a stack into the first free slot or drops it into the
 * world.
 */
package hx.survivalist.block;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.INetworkManager;
import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet132TileEntityData;
import net.minecraft.tileentity.TileEntity;

public class TileEntityTable extends TileEntity
{
    // Placeholder container; InventoryCrafting needs one to be constructed
    class PlaceholderContainer extends Container
    {
        @Override
        public boolean func_75145_c(EntityPlayer entityplayer)
        {
            return true;
        }
    }

    /**
     * A 2x2 grid makes size() return 4, so slot indexes 0 to 3 line up with the four entries of
     * yaw.
     */
    private InventoryCrafting ic = new InventoryCrafting(new PlaceholderContainer(), 2, 2);
    public float[] yaw = new float[4];

    public ItemStack get(int i)
    {
        return ic.func_70301_a(i);
    }

    public void set(int i, ItemStack is)
    {
        ic.func_70299_a(i, is);
    }

    public int size()
    {
        return ic.func_70302_i_();
    }

    @Override
    public void func_70310_b(NBTTagCompound nbt)
    {
        super.func_70310_b(nbt);
        for (int i = 0; i < ic.func_70302_i_(); i++)
        {
            ItemStack is = ic.func_70301_a(i);
            if (is != null)
            {
                nbt.func_74766_a("item" + i, is.func_77955_b(new NBTTagCompound()));
                // A yaw is written only for occupied slots.
                nbt.func_74776_a("yaw" + i, this.yaw[i]);
            }
        }
    }

    @Override
    public void func_70307_a(NBTTagCompound nbt)
    {
        super.func_70307_a(nbt);
        for (int i = 0; i < ic.func_70302_i_(); i++)
        {
            // Every slot is reassigned from the tag, so a slot that was not saved does not keep
            // its old stack.
            ItemStack is = ItemStack.func_77949_a(nbt.func_74775_l("item" + i));
            ic.func_70299_a(i, is);
            this.yaw[i] = nbt.func_74760_g("yaw" + i);
        }
    }

    public Packet func_70319_e()
    {
        NBTTagCompound tag = new NBTTagCompound();
        func_70310_b(tag);
        // The packet carries the tile's coordinates and the full save tag, which onDataPacket
        // applies on the receiving side.
        return new Packet132TileEntityData(field_70329_l, field_70330_m, field_70327_n, 1, tag);
    }

    public void onDataPacket(INetworkManager network, Packet132TileEntityData pkt)
    {
        func_70307_a(pkt.field_73331_e);
    }

    /**
     * Returns false only when both the hand and the slot are empty, or when the held item could
     * neither craft nor fit anywhere. Otherwise the grid has changed.
     */
    public boolean interact(EntityPlayer ep, int slot)
    {
        ItemStack inhand = ep.func_71045_bC();
        ItemStack inslot = ic.func_70301_a(slot);
        if (inhand == null && inslot == null)
            return false;
        if (inhand != null && inslot != null)
        {
            // PUT
            // crafting
            ItemStack temp[] = new ItemStack[this.size()];
            for (int i = 0; i < this.size(); i++)
            {
                temp[i] = this.get(i);
                if (i != slot)
                    set(i, null);
            }
            set((slot + 1) % this.size(), inhand);

            ItemStack out = CraftingManager.func_77594_a().func_82787_a(ic, ep.field_70170_p);
            // This path runs only for a held stack smaller than 2. The held item becomes its
            // leftover, the clicked slot gets the output, the other slots are restored from the
            // snapshot, and the clicked item's leftover goes into a free slot or is dropped.
            if (out != null && inhand.field_77994_a < 2)
            {
                ep.func_70062_b(0, craftingConsume(inhand));
                for (int i = 0; i < this.size(); i++)
                {
                    if (i == slot)
                        set(i, out);
                    else
                        set(i, temp[i]);
                }
                addItemStack(craftingConsume(temp[slot]), true);
                return true;
            }
            else
            {
                // When there is no two-item recipe, the grid is restored. One item is taken from
                // the held stack into a free slot, and the count is put back if no slot is free.
                for (int i = 0; i < this.size(); i++)
                {
                    set(i, temp[i]);
                }

                boolean flag = addItemStack(inhand.func_77979_a(1), false);
                if (!flag)
                    inhand.field_77994_a++;
                // The whole grid is then tested as a recipe. On a match, the clicked slot gets the
                // output and each other slot is replaced by its own leftover. The clicked slot's
                // leftover is added after the loop, so the loop cannot overwrite it.
                out = CraftingManager.func_77594_a().func_82787_a(ic, ep.field_70170_p);
                if (out != null)
                {
                    ItemStack pop = null;
                    for (int i = 0; i < this.size(); i++)
                    {
                        if (i == slot)
                        {
                            pop = craftingConsume(get(i));
                            set(i, out);
                        }
                        else
                        {
                            set(i, craftingConsume(get(i)));
                        }
                    }
                    addItemStack(pop, true);
                    return true;
                }
                // At this point flag is true only if an item was placed into the grid.
                return flag;
            }
        }
        else
        {
            if (inslot != null)
            {// take
                // The whole stack from the slot is passed to the player through func_70062_b with
                // index 0, the same call that sets the held item after a craft, and the slot is
                // then emptied.
                ep.func_70062_b(0, inslot);
                this.set(slot, null);
            }
            else
            {
                // add to slot
                ic.func_70299_a(slot, inhand.func_77979_a(1));
            }
            return true;
        }
    }

    /**
     * A null input gives null. Otherwise the stack is replaced by the item's getContainerItemStack
     * result, which gives null when there is none. The result is also discarded when func_77984_f
     * holds and func_77958_k is below func_77960_j.
     */
    public ItemStack craftingConsume(ItemStack inhand)
    {
        if (inhand == null)
            return null;
        inhand = inhand.func_77973_b().getContainerItemStack(inhand);
        if (inhand == null)
            return null;
        if (inhand.func_77984_f() && inhand.func_77958_k() < inhand.func_77960_j())
            inhand = null;
        return inhand;
    }

    /**
     * A null stack counts as added. If no slot is free and spawn is false, the method returns
     * false and the caller keeps the stack. If spawn is true, the stack is dropped at the tile's
     * coordinates, and the method still returns false.
     */
    public boolean addItemStack(ItemStack is, boolean spawn)
    {
        if (is == null)
            return true;
        for (int i = 0; i < ic.func_70302_i_(); i++)
        {
            if (ic.func_70301_a(i) == null)
            {
                ic.func_70299_a(i, is);
                return true;
            }
        }
        if (!spawn)
            return false;
        EntityItem ei = new EntityItem(this.field_70331_k, this.field_70329_l, this.field_70330_m, this.field_70327_n, is);
        this.field_70331_k.func_72838_d(ei);
        return false;
    }
}
