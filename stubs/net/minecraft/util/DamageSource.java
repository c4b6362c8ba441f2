// Stand-in for Minecraft 1.5.2's net.minecraft.util.DamageSource, not the real one: only what this mod, its example and tests use.
package net.minecraft.util;

public class DamageSource
{
    /**
     * These carry only a type name here; Minecraft's also set flags such as fire damage or
     * ignoring armour.
     */
    public static DamageSource field_76372_a = new DamageSource("inFire");
    public static DamageSource field_76370_b = new DamageSource("onFire");
    public static DamageSource field_76371_c = new DamageSource("lava");
    public static DamageSource field_76368_d = new DamageSource("inWall");
    public static DamageSource field_76369_e = new DamageSource("drown");
    public static DamageSource field_76366_f = new DamageSource("starve");
    public static DamageSource field_76367_g = new DamageSource("cactus");
    public static DamageSource field_76379_h = new DamageSource("fall");
    public static DamageSource field_76380_i = new DamageSource("outOfWorld");
    public static DamageSource field_76377_j = new DamageSource("generic");
    public static DamageSource field_76376_m = new DamageSource("magic");
    public static DamageSource field_82727_n = new DamageSource("wither");
    public static DamageSource field_82728_o = new DamageSource("anvil");
    public static DamageSource field_82729_p = new DamageSource("fallingBlock");

    public final String damageType;

    protected DamageSource(String type)
    {
        damageType = type;
    }
}
