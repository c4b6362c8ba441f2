// Stand-in for FML (Forge Mod Loader)'s cpw.mods.fml.relauncher.Side, not the real one: only what this mod, its example and tests use.
package cpw.mods.fml.relauncher;

public enum Side
{
    CLIENT, SERVER
}
