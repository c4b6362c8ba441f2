// Stand-in for FML (Forge Mod Loader)'s cpw.mods.fml.common.event.FMLPreInitializationEvent, not the real one: only what this mod, its example and tests use.
package cpw.mods.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent
{
    private final File configDir;

    public FMLPreInitializationEvent(File configDir)
    {
        this.configDir = configDir;
    }

    public File getModConfigurationDirectory() { return configDir; }
}
