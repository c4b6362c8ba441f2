// Stand-in for Minecraft 1.5.2's net.minecraft.client.gui.FontRenderer, not the real one: only what this mod, its example and tests use.
package net.minecraft.client.gui;

/** Prints each string it draws as one line with its position. */
public class FontRenderer
{
    public int func_78256_a(String text) { return text.length() * 6; }

    public int func_78261_a(String text, int x, int y, int color)
    {
        System.out.println("[draw " + x + "," + y + "] " + text);
        return x + func_78256_a(text);
    }
}
