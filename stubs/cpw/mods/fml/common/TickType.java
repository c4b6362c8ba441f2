// Stand-in for FML (Forge Mod Loader)'s cpw.mods.fml.common.TickType, not the real one: only what this mod, its example and tests use.
package cpw.mods.fml.common;

public enum TickType
{
    WORLD, RENDER, CLIENT, SERVER, PLAYER
}
