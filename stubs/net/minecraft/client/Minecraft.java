// Stand-in for Minecraft 1.5.2's net.minecraft.client.Minecraft, not the real one: only what this mod, its example and tests use.
package net.minecraft.client;

import java.io.File;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.RenderEngine;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.player.EntityPlayer;

/** The client: its player, open screen, HUD and renderer, set by the host. */
public class Minecraft
{
    private static final Minecraft instance = new Minecraft();

    public EntityPlayer field_71439_g;
    public GuiScreen field_71462_r;
    public GameSettings field_71474_y = new GameSettings();
    public FontRenderer field_71466_p = new FontRenderer();
    public GuiIngame field_71456_v = new GuiIngame();
    public RenderEngine field_71446_o = new RenderEngine();
    public int field_71443_c = 854, field_71440_d = 480;

    public static Minecraft func_71410_x() { return instance; }

    public static boolean func_71375_t() { return instance.field_71474_y.fancyGraphics; }

    /** The folder named by the system property minecraft.dir, else the working directory. */
    public static File func_71380_b()
    {
        // Minecraft itself uses its per-OS .minecraft folder instead.
        return new File(System.getProperty("minecraft.dir", "."));
    }
}
