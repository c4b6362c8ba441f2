// Stand-in for Minecraft 1.5.2's net.minecraft.command.ICommandSender, not the real one: only what this mod, its example and tests use.
package net.minecraft.command;

public interface ICommandSender
{
    void sendChatToPlayer(String message);
}
