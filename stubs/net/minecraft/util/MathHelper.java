// Stand-in for Minecraft 1.5.2's net.minecraft.util.MathHelper, not the real one: only what this mod, its example and tests use.
package net.minecraft.util;

public class MathHelper
{
    /**
     * Exact Math.sin here; Minecraft reads a lookup table.
     */
    public static float func_76126_a(float f) { return (float) Math.sin(f); }
    public static float func_76134_b(float f) { return (float) Math.cos(f); }
}
