// Stand-in for Minecraft 1.5.2's net.minecraft.client.renderer.texture.IconRegister, not the real one: only what this mod, its example and tests use.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.Icon;

public interface IconRegister
{
    Icon func_94245_a(String name);
}
