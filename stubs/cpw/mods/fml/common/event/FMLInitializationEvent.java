// Stand-in for FML (Forge Mod Loader)'s cpw.mods.fml.common.event.FMLInitializationEvent, not the real one: only what this mod, its example and tests use.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent
{
}
