// Stand-in for Minecraft 1.5.2's net.minecraft.client.gui.GuiScreen, not the real one: only what this mod, its example and tests use.
package net.minecraft.client.gui;

public class GuiScreen extends Gui
{
}
