// Stand-in for Minecraft 1.5.2's net.minecraft.command.CommandBase, not the real one: only what this mod, its example and tests use.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;

public abstract class CommandBase implements ICommand
{
    public int func_82362_a() { return 4; }

    public List func_71516_a(ICommandSender sender, String[] args) { return null; }

    public boolean func_82358_a(String[] args, int index) { return false; }

    /** The options that start with the last argument. */
    public static List func_71530_a(String[] args, String... options)
    {
        String last = args[args.length - 1];
        List<String> list = new ArrayList<String>();
        for (String option : options)
            if (option.regionMatches(true, 0, last, 0, last.length()))
                list.add(option);
        return list;
    }
}
