// Stand-in for FML (Forge Mod Loader)'s cpw.mods.fml.common.network.Player, not the real one: only what this mod, its example and tests use.
package cpw.mods.fml.common.network;

public interface Player
{
}
