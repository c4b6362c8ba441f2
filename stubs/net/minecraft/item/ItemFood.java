// Stand-in for Minecraft 1.5.2's net.minecraft.item.ItemFood, not the real one: only what this mod, its example and tests use.
package net.minecraft.item;

public class ItemFood extends Item
{
    public final int healAmount;
    public final float saturation;
    public boolean alwaysEdible;

    public ItemFood(int id, int healAmount, float saturation, boolean wolfFood)
    {
        super(id);
        this.healAmount = healAmount;
        this.saturation = saturation;
    }

    public ItemFood func_77848_i()
    {
        alwaysEdible = true;
        return this;
    }
}
