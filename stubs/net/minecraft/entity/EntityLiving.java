// Stand-in for Minecraft 1.5.2's net.minecraft.entity.EntityLiving, not the real one: only what this mod, its example and tests use.
package net.minecraft.entity;

import java.util.HashMap;

import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class EntityLiving extends Entity
{
    public boolean field_82175_bq;
    protected int health = 20;
    protected final HashMap<Integer, PotionEffect> activePotionsMap = new HashMap<Integer, PotionEffect>();

    public EntityLiving(World world)
    {
        super(world);
    }

    public int func_70630_aN() { return health; }

    public void func_70691_i(int amount)
    {
        // Caps at 20 for every entity; Minecraft caps at its max health.
        health = Math.min(20, health + amount);
    }

    /** Forge: an amount of 0 or less does nothing. */
    public boolean func_70097_a(DamageSource source, int amount)
    {
        if (amount <= 0)
            return false;
        health -= amount;
        return true;
    }

    public void func_70690_d(PotionEffect effect) { activePotionsMap.put(effect.potionID, effect); }
    public void func_82170_o(int id) { activePotionsMap.remove(id); }
    public PotionEffect getActivePotionEffect(int id) { return activePotionsMap.get(id); }

    public abstract void func_70062_b(int slot, ItemStack stack);
}
