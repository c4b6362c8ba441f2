// Stand-in for Minecraft 1.5.2's net.minecraft.client.gui.ScaledResolution, not the real one: only what this mod, its example and tests use.
package net.minecraft.client.gui;

import net.minecraft.client.settings.GameSettings;

public class ScaledResolution
{
    private final int width, height;

    public ScaledResolution(GameSettings settings, int displayWidth, int displayHeight)
    {
        int scale = 1;
        int max = settings.guiScale == 0 ? 1000 : settings.guiScale;
        while (scale < max && displayWidth / (scale + 1) >= 320 && displayHeight / (scale + 1) >= 240)
            scale++;
        // Rounds down, unlike Minecraft, which rounds up.
        width = displayWidth / scale;
        height = displayHeight / scale;
    }

    public int func_78326_a() { return width; }
    public int func_78328_b() { return height; }
}
