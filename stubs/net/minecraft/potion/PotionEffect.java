// Stand-in for Minecraft 1.5.2's net.minecraft.potion.PotionEffect, not the real one: only what this mod, its example and tests use.
package net.minecraft.potion;

public class PotionEffect
{
    public final int potionID, duration, amplifier;

    public PotionEffect(int id, int duration, int amplifier)
    {
        this.potionID = id;
        this.duration = duration;
        this.amplifier = amplifier;
    }
}
