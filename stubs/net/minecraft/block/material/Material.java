// Stand-in for Minecraft 1.5.2's net.minecraft.block.material.Material, not the real one: only what this mod, its example and tests use.
package net.minecraft.block.material;

public class Material
{
    public static final Material field_76249_a = new Material(false);
    public static final Material field_76244_g = new Material(true);
    public static final Material field_76245_d = new Material(false);

    public final boolean liquid;

    public Material(boolean liquid)
    {
        this.liquid = liquid;
    }
}
