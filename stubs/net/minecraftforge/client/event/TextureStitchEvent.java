// Stand-in for Minecraft Forge's net.minecraftforge.client.event.TextureStitchEvent, not the real one: only what this mod, its example and tests use.
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraftforge.event.Event;

public class TextureStitchEvent extends Event
{
    public final TextureMap map;

    public TextureStitchEvent(TextureMap map)
    {
        this.map = map;
    }

    public static class Pre extends TextureStitchEvent
    {
        public Pre(TextureMap map) { super(map); }
    }
}
