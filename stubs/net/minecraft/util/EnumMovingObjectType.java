// Stand-in for Minecraft 1.5.2's net.minecraft.util.EnumMovingObjectType, not the real one: only what this mod, its example and tests use.
package net.minecraft.util;

public enum EnumMovingObjectType
{
    TILE, ENTITY
}
