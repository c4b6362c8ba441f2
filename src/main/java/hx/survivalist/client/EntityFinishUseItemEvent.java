/*
 * A Forge event that carries the player and the stack they finished using, in public non-final
 * fields that handlers can read or replace.
 */
package hx.survivalist.client;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.Event;

public class EntityFinishUseItemEvent extends Event
{
    public EntityPlayer ep;
    public ItemStack is;

    public EntityFinishUseItemEvent(EntityPlayer ep, ItemStack is)
    {
        this.ep = ep;
        this.is = is;
    }
}
