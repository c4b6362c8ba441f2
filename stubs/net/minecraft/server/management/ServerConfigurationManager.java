// Stand-in for Minecraft 1.5.2's net.minecraft.server.management.ServerConfigurationManager, not the real one: only what this mod, its example and tests use.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;

public class ServerConfigurationManager
{
    public final List<EntityPlayerMP> playerEntityList = new ArrayList<EntityPlayerMP>();

    public EntityPlayerMP func_72361_f(String name)
    {
        for (EntityPlayerMP player : playerEntityList)
            if (player.username.equalsIgnoreCase(name))
                return player;
        return null;
    }

    public String[] getAllUsernames()
    {
        String[] names = new String[playerEntityList.size()];
        for (int i = 0; i < names.length; i++)
            names[i] = playerEntityList.get(i).username;
        return names;
    }
}
