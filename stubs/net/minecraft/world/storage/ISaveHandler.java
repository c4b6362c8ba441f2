// Stand-in for Minecraft 1.5.2's net.minecraft.world.storage.ISaveHandler, not the real one: only what this mod, its example and tests use.
package net.minecraft.world.storage;

public interface ISaveHandler
{
    String func_75760_g();
}
