// Stand-in for Minecraft Forge's net.minecraftforge.common.MinecraftForge, not the real one: only what this mod, its example and tests use.
package net.minecraftforge.common;

import net.minecraftforge.event.EventBus;

public class MinecraftForge
{
    public static final EventBus EVENT_BUS = new EventBus();
}
