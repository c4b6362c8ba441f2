// Stand-in for Minecraft 1.5.2's net.minecraft.util.MovingObjectPosition, not the real one: only what this mod, its example and tests use.
package net.minecraft.util;

public class MovingObjectPosition
{
    public EnumMovingObjectType field_72313_a;
    public int field_72311_b, field_72312_c, field_72309_d;

    public MovingObjectPosition(EnumMovingObjectType type, int x, int y, int z)
    {
        field_72313_a = type;
        field_72311_b = x;
        field_72312_c = y;
        field_72309_d = z;
    }
}
