// Stand-in for Minecraft 1.5.2's net.minecraft.item.Item, not the real one: only what this mod, its example and tests use.
package net.minecraft.item;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.Icon;

public class Item
{
    public static Item[] field_77698_e = new Item[32000];
    public static Item field_77754_aU = new ItemFood(93, 2, 0.3f, false).func_77655_b("fishRaw");
    public static Item field_77735_bk = new ItemFood(109, 2, 0.3f, true).func_77655_b("chickenRaw");
    public static Item field_77784_aq = new ItemFood(63, 3, 0.3f, true).func_77655_b("porkchopRaw");
    public static Item field_77741_bi = new ItemFood(107, 3, 0.3f, true).func_77655_b("beefRaw");

    public final int field_77779_bT;
    protected Icon field_77791_bV;
    private String unlocalizedName;
    public CreativeTabs tab;

    public Item(int id)
    {
        field_77779_bT = 256 + id;
        field_77698_e[field_77779_bT] = this;
    }

    public Item func_77655_b(String name)
    {
        unlocalizedName = name;
        return this;
    }

    public String func_77658_a()
    {
        return "item." + unlocalizedName;
    }

    public Item func_77637_a(CreativeTabs tab)
    {
        this.tab = tab;
        return this;
    }

    public ItemStack getContainerItemStack(ItemStack stack)
    {
        return null;
    }

    /**
     * Registers nothing here, so the icon stays null unless a subclass sets it; Minecraft's
     * default registers an icon.
     */
    public void func_94581_a(IconRegister register)
    {
    }

    public Icon func_77617_a(int damage)
    {
        return field_77791_bV;
    }
}
