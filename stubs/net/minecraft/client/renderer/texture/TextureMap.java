// Stand-in for Minecraft 1.5.2's net.minecraft.client.renderer.texture.TextureMap, not the real one: only what this mod, its example and tests use.
package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.Icon;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.common.MinecraftForge;

/** The block (0) or item (1) texture sheet. */
public class TextureMap implements IconRegister
{
    public final int field_94255_a;
    public final List<String> registered = new ArrayList<String>();

    public TextureMap(int type)
    {
        field_94255_a = type;
    }

    /** "mod:x" reads /mods/mod/textures/{blocks|items}/x.png; a missing file is warned of. */
    public Icon func_94245_a(String name)
    {
        registered.add(name);
        int colon = name.indexOf(':');
        if (colon > 0)
        {
            String path = "/mods/" + name.substring(0, colon) + "/textures/" + (field_94255_a == 0 ? "blocks/" : "items/") + name.substring(colon + 1) + ".png";
            if (TextureMap.class.getResource(path) == null)
                System.out.println("WARNING: missing texture " + path);
        }
        return new Icon(name);
    }

    /** Stitches the sheet: the Pre event, then the icons of every block or item. */
    public void func_94247_b()
    {
        // No Post event follows, unlike Forge's stitch, which posts one when done.
        MinecraftForge.EVENT_BUS.post(new TextureStitchEvent.Pre(this));
        if (field_94255_a == 0)
        {
            for (Block block : Block.field_71973_m)
                if (block != null)
                    block.func_94332_a(this);
        }
        else
            for (Item item : Item.field_77698_e)
                if (item != null)
                    item.func_94581_a(this);
    }
}
