// Stand-in for Minecraft 1.5.2's net.minecraft.util.Vec3Pool, not the real one: only what this mod, its example and tests use.
package net.minecraft.util;

public class Vec3Pool
{
    /**
     * Always a new Vec3, while Minecraft's pool reuses instances.
     */
    public Vec3 func_72345_a(double x, double y, double z)
    {
        return new Vec3(x, y, z);
    }
}
