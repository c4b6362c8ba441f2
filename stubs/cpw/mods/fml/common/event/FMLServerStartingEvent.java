// Stand-in for FML (Forge Mod Loader)'s cpw.mods.fml.common.event.FMLServerStartingEvent, not the real one: only what this mod, its example and tests use.
package cpw.mods.fml.common.event;

import net.minecraft.command.ICommand;
import net.minecraft.server.MinecraftServer;

public class FMLServerStartingEvent
{
    private final MinecraftServer server;

    public FMLServerStartingEvent(MinecraftServer server)
    {
        this.server = server;
    }

    public void registerServerCommand(ICommand command)
    {
        // Aliases ignored, unlike Minecraft's CommandHandler.
        server.commands.put(command.func_71517_b(), command);
    }
}
