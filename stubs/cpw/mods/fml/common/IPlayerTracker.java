// Stand-in for FML (Forge Mod Loader)'s cpw.mods.fml.common.IPlayerTracker, not the real one: only what this mod, its example and tests use.
package cpw.mods.fml.common;

import net.minecraft.entity.player.EntityPlayer;

public interface IPlayerTracker
{
    void onPlayerLogin(EntityPlayer player);
    void onPlayerLogout(EntityPlayer player);
    void onPlayerChangedDimension(EntityPlayer player);
    void onPlayerRespawn(EntityPlayer player);
}
