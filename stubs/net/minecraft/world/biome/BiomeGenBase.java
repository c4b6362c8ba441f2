// Stand-in for Minecraft 1.5.2's net.minecraft.world.biome.BiomeGenBase, not the real one: only what this mod, its example and tests use.
package net.minecraft.world.biome;

public class BiomeGenBase
{
    public static final BiomeGenBase field_76771_b = new BiomeGenBase("Ocean", 0.5f);
    public static final BiomeGenBase field_76772_c = new BiomeGenBase("Plains", 0.8f);
    public static final BiomeGenBase field_76769_d = new BiomeGenBase("Desert", 2.0f);
    public static final BiomeGenBase field_76778_j = new BiomeGenBase("Hell", 2.0f);

    public final String field_76791_y;
    public final float field_76750_F;

    protected BiomeGenBase(String name, float temperature)
    {
        field_76791_y = name;
        field_76750_F = temperature;
    }
}
