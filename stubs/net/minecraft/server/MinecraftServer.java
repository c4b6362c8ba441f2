// Stand-in for Minecraft 1.5.2's net.minecraft.server.MinecraftServer, not the real one: only what this mod, its example and tests use.
package net.minecraft.server;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.server.management.ServerConfigurationManager;

/** The integrated server: its players and the commands registered on it. */
public class MinecraftServer implements ICommandSender
{
    private static MinecraftServer instance;
    private final ServerConfigurationManager configManager = new ServerConfigurationManager();
    public final Map<String, ICommand> commands = new HashMap<String, ICommand>();
    private final File dir;

    public MinecraftServer(File dir)
    {
        this.dir = dir;
        instance = this;
    }

    public static MinecraftServer func_71276_C() { return instance; }
    public ServerConfigurationManager func_71203_ab() { return configManager; }
    public String[] func_71213_z() { return configManager.getAllUsernames(); }
    public boolean func_71262_S() { return false; }
    public File func_71209_f(String name) { return new File(dir, name); }

    /** Runs "/name args…": the command's usage errors are told to the sender. */
    public void executeCommand(ICommandSender sender, String line)
    {
        String[] words = line.replaceFirst("^/", "").split(" ");
        ICommand command = commands.get(words[0]);
        String[] args = new String[words.length - 1];
        System.arraycopy(words, 1, args, 0, args.length);
        if (command == null)
            sender.sendChatToPlayer("Unknown command.");
        else
            try
            {
                // Runs without checking whether the sender may use the command, which Minecraft
                // checks first.
                command.func_71515_b(sender, args);
            }
            catch (WrongUsageException e)
            {
                sender.sendChatToPlayer(e.getMessage());
            }
    }

    public void sendChatToPlayer(String message)
    {
        System.out.println("[Server] " + message);
    }
}
