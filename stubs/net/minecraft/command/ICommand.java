// Stand-in for Minecraft 1.5.2's net.minecraft.command.ICommand, not the real one: only what this mod, its example and tests use.
package net.minecraft.command;

import java.util.List;

public interface ICommand
{
    String func_71517_b();
    String func_71518_a(ICommandSender sender);
    void func_71515_b(ICommandSender sender, String[] args);
    List func_71516_a(ICommandSender sender, String[] args);
}
