// Stand-in for Minecraft 1.5.2's net.minecraft.entity.Entity, not the real one: only what this mod, its example and tests use.
package net.minecraft.entity;

import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public abstract class Entity
{
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70169_q, field_70167_r, field_70166_s;
    public double field_70159_w, field_70181_x, field_70179_y;
    public float field_70177_z, field_70125_A, field_70126_B, field_70127_C;
    public float field_70129_M;
    /** State the host sets. */
    public boolean wet, burning, sprinting, riding;

    public Entity(World world)
    {
        field_70170_p = world;
    }

    public void setPosition(double x, double y, double z)
    {
        field_70169_q = field_70165_t = x;
        field_70167_r = field_70163_u = y;
        field_70166_s = field_70161_v = z;
    }

    public boolean func_70026_G() { return wet; }
    public boolean func_70027_ad() { return burning; }
    public boolean func_70051_ag() { return sprinting; }
    public boolean func_70115_ae() { return riding; }

    public Vec3 func_70666_h(float partialTicks)
    {
        return field_70170_p.func_82732_R().func_72345_a(
                field_70169_q + (field_70165_t - field_70169_q) * partialTicks,
                field_70167_r + (field_70163_u - field_70167_r) * partialTicks,
                field_70166_s + (field_70161_v - field_70166_s) * partialTicks);
    }

    /**
     * Plays no sound in this stub, unlike Minecraft, where the entity's world plays the sound at
     * the entity.
     */
    public void func_85030_a(String sound, float volume, float pitch)
    {
    }

    public String func_70023_ak()
    {
        return getClass().getSimpleName();
    }
}
