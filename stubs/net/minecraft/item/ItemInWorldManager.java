// Stand-in for Minecraft 1.5.2's net.minecraft.item.ItemInWorldManager, not the real one: only what this mod, its example and tests use.
package net.minecraft.item;

public class ItemInWorldManager
{
    public double getBlockReachDistance()
    {
        return 5.0;
    }
}
