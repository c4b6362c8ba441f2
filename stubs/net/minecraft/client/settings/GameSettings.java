// Stand-in for Minecraft 1.5.2's net.minecraft.client.settings.GameSettings, not the real one: only what this mod, its example and tests use.
package net.minecraft.client.settings;

public class GameSettings
{
    public boolean fancyGraphics = true;
    public int guiScale = 0;
}
