// Stand-in for Minecraft Forge's net.minecraftforge.event.entity.living.LivingEvent, not the real one: only what this mod, its example and tests use.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLiving;
import net.minecraftforge.event.Event;

public class LivingEvent extends Event
{
    public final EntityLiving entityLiving;

    public LivingEvent(EntityLiving entity)
    {
        entityLiving = entity;
    }

    public static class LivingJumpEvent extends LivingEvent
    {
        public LivingJumpEvent(EntityLiving entity)
        {
            super(entity);
        }
    }
}
