// Stand-in for FML (Forge Mod Loader)'s cpw.mods.fml.common.ITickHandler, not the real one: only what this mod, its example and tests use.
package cpw.mods.fml.common;

import java.util.EnumSet;

public interface ITickHandler
{
    void tickStart(EnumSet<TickType> type, Object... tickData);
    void tickEnd(EnumSet<TickType> type, Object... tickData);
    EnumSet<TickType> ticks();
    String getLabel();
}
