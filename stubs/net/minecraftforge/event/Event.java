// Stand-in for Minecraft Forge's net.minecraftforge.event.Event, not the real one: only what this mod, its example and tests use.
package net.minecraftforge.event;

public class Event
{
}
