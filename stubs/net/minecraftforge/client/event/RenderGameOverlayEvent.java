// Stand-in for Minecraft Forge's net.minecraftforge.client.event.RenderGameOverlayEvent, not the real one: only what this mod, its example and tests use.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.ScaledResolution;
import net.minecraftforge.event.Event;

public class RenderGameOverlayEvent extends Event
{
    public enum ElementType
    {
        ALL, HELMET, PORTAL, CROSSHAIRS, HOTBAR, HEALTH, ARMOR, FOOD, AIR, EXPERIENCE, TEXT
    }

    public final float partialTicks;
    public final ScaledResolution resolution;
    public final ElementType type;

    public RenderGameOverlayEvent(float partialTicks, ScaledResolution resolution, ElementType type)
    {
        this.partialTicks = partialTicks;
        this.resolution = resolution;
        this.type = type;
    }

    public static class Post extends RenderGameOverlayEvent
    {
        public Post(float partialTicks, ScaledResolution resolution, ElementType type)
        {
            super(partialTicks, resolution, type);
        }
    }
}
