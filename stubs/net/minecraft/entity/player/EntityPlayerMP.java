// Stand-in for Minecraft 1.5.2's net.minecraft.entity.player.EntityPlayerMP, not the real one: only what this mod, its example and tests use.
package net.minecraft.entity.player;

import net.minecraft.item.ItemInWorldManager;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer
{
    public ItemInWorldManager field_71134_c;

    public EntityPlayerMP(World world, String username)
    {
        super(world, username);
        field_71134_c = new ItemInWorldManager();
    }
}
