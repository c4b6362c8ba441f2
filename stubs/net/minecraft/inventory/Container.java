// Stand-in for Minecraft 1.5.2's net.minecraft.inventory.Container, not the real one: only what this mod, its example and tests use.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;

public abstract class Container
{
    public abstract boolean func_75145_c(EntityPlayer player);
}
