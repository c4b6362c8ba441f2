// Stand-in for Minecraft 1.5.2's net.minecraft.command.WrongUsageException, not the real one: only what this mod, its example and tests use.
package net.minecraft.command;

public class WrongUsageException extends RuntimeException
{
    public WrongUsageException(String message, Object... args)
    {
        // Drops the args, which Minecraft keeps to format the message.
        super(message);
    }
}
