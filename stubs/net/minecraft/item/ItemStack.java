// Stand-in for Minecraft 1.5.2's net.minecraft.item.ItemStack, not the real one: only what this mod, its example and tests use.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

public class ItemStack
{
    public int field_77993_c;
    public int field_77994_a;
    public NBTTagCompound field_77990_d;
    private int damage;

    public ItemStack(int id, int size, int damage)
    {
        this.field_77993_c = id;
        this.field_77994_a = size;
        this.damage = damage;
    }

    public ItemStack(Item item)
    {
        this(item, 1);
    }

    public ItemStack(Item item, int size)
    {
        this(item.field_77779_bT, size, 0);
    }

    public int func_77960_j() { return damage; }
    public boolean func_77942_o() { return field_77990_d != null; }
    public Item func_77973_b() { return Item.field_77698_e[field_77993_c]; }
    public String func_77977_a() { return func_77973_b().func_77658_a(); }
    /**
     * Always false and 0 in this stub, unlike Minecraft, which reads the item's maximum damage.
     */
    public boolean func_77984_f() { return false; }
    public int func_77958_k() { return 0; }

    public ItemStack func_77979_a(int n)
    {
        field_77994_a -= n;
        ItemStack split = new ItemStack(field_77993_c, n, damage);
        // The split-off stack shares this stack's tag compound here, unlike Minecraft, which gives
        // it a copy.
        split.field_77990_d = field_77990_d;
        return split;
    }

    public ItemStack func_77946_l()
    {
        ItemStack copy = new ItemStack(field_77993_c, field_77994_a, damage);
        if (field_77990_d != null)
            copy.field_77990_d = field_77990_d.func_74737_b();
        return copy;
    }

    public NBTTagCompound func_77955_b(NBTTagCompound nbt)
    {
        nbt.func_74768_a("id", field_77993_c);
        nbt.func_74768_a("Count", field_77994_a);
        nbt.func_74768_a("Damage", damage);
        if (field_77990_d != null)
            nbt.func_74766_a("tag", field_77990_d);
        return nbt;
    }

    public static ItemStack func_77949_a(NBTTagCompound nbt)
    {
        int id = nbt.func_74762_e("id");
        if (Item.field_77698_e[id] == null)
            return null;
        ItemStack is = new ItemStack(id, nbt.func_74762_e("Count"), nbt.func_74762_e("Damage"));
        if (nbt.func_74764_b("tag"))
            is.field_77990_d = nbt.func_74775_l("tag");
        return is;
    }
}
