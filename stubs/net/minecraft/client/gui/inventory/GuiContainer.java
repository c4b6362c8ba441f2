// Stand-in for Minecraft 1.5.2's net.minecraft.client.gui.inventory.GuiContainer, not the real one: only what this mod, its example and tests use.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;

public class GuiContainer extends GuiScreen
{
    protected int xSize = 176;
    protected int ySize = 166;
    public Container inventorySlots;
    protected int guiLeft;
    protected int guiTop;
    private Slot clickedSlot;
    /** The slot under the mouse: the 7th declared field, which the host sets. */
    public Slot theSlot;

    public GuiContainer(Container container)
    {
        inventorySlots = container;
    }
}
