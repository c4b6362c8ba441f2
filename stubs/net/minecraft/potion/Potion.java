// Stand-in for Minecraft 1.5.2's net.minecraft.potion.Potion, not the real one: only what this mod, its example and tests use.
package net.minecraft.potion;

public class Potion
{
    public static final Potion[] field_76425_a = new Potion[32];
    public static final Potion field_76424_c = new Potion(1);
    public static final Potion field_76421_d = new Potion(2);
    public static final Potion field_76419_f = new Potion(4);
    public static final Potion field_76431_k = new Potion(9);
    public static final Potion field_76440_q = new Potion(15);
    public static final Potion field_76437_t = new Potion(18);
    public static final Potion field_76436_u = new Potion(19);

    public final int field_76415_H;

    protected Potion(int id)
    {
        field_76415_H = id;
        field_76425_a[id] = this;
    }
}
