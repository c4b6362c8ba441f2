// Stand-in for Minecraft Forge's net.minecraftforge.event.entity.player.PlayerInteractEvent, not the real one: only what this mod, its example and tests use.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PlayerInteractEvent extends LivingEvent
{
    public enum Action
    {
        RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK, LEFT_CLICK_BLOCK
    }

    public final EntityPlayer entityPlayer;
    public final Action action;

    public PlayerInteractEvent(EntityPlayer player, Action action)
    {
        super(player);
        entityPlayer = player;
        this.action = action;
    }
}
