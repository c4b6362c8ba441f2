// Stand-in for Minecraft 1.5.2's net.minecraft.client.gui.Gui, not the real one: only what this mod, its example and tests use.
package net.minecraft.client.gui;

public class Gui
{
    public void func_73731_b(FontRenderer font, String text, int x, int y, int color)
    {
        font.func_78261_a(text, x, y, color);
    }
}
