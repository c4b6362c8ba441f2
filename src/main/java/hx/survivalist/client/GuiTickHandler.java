/*
 * On each render tick, while a container screen is open, finds the slot under the mouse and draws
 * FoodFlavor's text for its stack. Each line is drawn as a dark box with white text, and the lines
 * stack upward beside the cursor. The hovered slot is read reflectively from GuiContainer. Boxes
 * are drawn with the class's own gradient routine, with lighting and depth testing turned off
 * around each line.
 */
package hx.survivalist.client;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.ObfuscationReflectionHelper;
import cpw.mods.fml.common.TickType;

import hx.survivalist.FoodFlavor;

import java.util.EnumSet;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class GuiTickHandler implements ITickHandler
{

    @Override
    public void tickStart(EnumSet<TickType> type, Object... tickData)
    {
    }

    @Override
    public void tickEnd(EnumSet<TickType> type, Object... tickData)
    {
        // Only the end of the tick does any work; tickStart is empty.
        onTickInGame(Minecraft.func_71410_x());
    }

    @Override
    public EnumSet<TickType> ticks()
    {
        return EnumSet.of(TickType.RENDER);
    }

    @Override
    public String getLabel()
    {
        return "SurvivalistGuiTick";
    }

    private void onTickInGame(Minecraft mc)
    {
        if (mc.field_71462_r instanceof GuiContainer)
        {
            ScaledResolution resolution = new ScaledResolution(mc.field_71474_y, mc.field_71443_c, mc.field_71440_d);
            int scaledWidth = resolution.func_78326_a();
            int scaledHeight = resolution.func_78328_b();
            // Window pixels are converted to scaled GUI units, and y is flipped because LWJGL's
            // mouse origin is bottom-left. For example, a 854x480 window scaled to 427x240 turns
            // mouse (200, 100) into x = 100 and y = 240 - 50 - 1 = 189.
            int x = Mouse.getX() * scaledWidth / mc.field_71443_c;
            int y = scaledHeight - Mouse.getY() * scaledHeight / mc.field_71440_d - 1;
            GuiContainer gc = (GuiContainer) mc.field_71462_r;
            Slot slot = getHoverSlot(gc, x, y);
            if (slot == null)
                return;
            // A slot for which func_75216_d is false draws nothing either.
            if (!slot.func_75216_d())
                return;
            ItemStack is = slot.func_75211_c();
            String[] words = FoodFlavor.getFlavorText(is);
            int yoff = 0;
            for (String txt : words)
            {
                int xs = x + 8, ys = y - 28 + yoff;
                int xe = xs + mc.field_71466_p.func_78256_a(txt) + 4, ye = ys + 12;
                // ARGB black with alpha 0xaa, so the box is partly see-through.
                int color = 0xaa000000;
                GL11.glDisable(GL11.GL_LIGHTING);
                GL11.glDisable(GL11.GL_DEPTH_TEST);
                drawGradientRect(xs, ys, xe, ye, color, color);
                mc.field_71466_p.func_78261_a(txt, xs + 2, ys + 2, 0xffffff);
                GL11.glEnable(GL11.GL_DEPTH_TEST);
                GL11.glEnable(GL11.GL_LIGHTING);
                yoff -= 12;
            }
        }
    }

    // Reads the hovered slot from GuiContainer's private field at index 6
    Slot getHoverSlot(GuiContainer gc, int mx, int my)
    {
        return ObfuscationReflectionHelper.getPrivateValue(GuiContainer.class, gc, 6);
    }

    protected void drawGradientRect(int left, int top, int right, int bottom, int startColor, int endColor)
    {
        // Both colours are unpacked as ARGB, one byte per channel, from the top byte down, and
        // each is scaled to 0..1.
        float startAlpha = (startColor >> 24 & 255) / 255.0F;
        float startRed = (startColor >> 16 & 255) / 255.0F;
        float startGreen = (startColor >> 8 & 255) / 255.0F;
        float startBlue = (startColor & 255) / 255.0F;
        float endAlpha = (endColor >> 24 & 255) / 255.0F;
        float endRed = (endColor >> 16 & 255) / 255.0F;
        float endGreen = (endColor >> 8 & 255) / 255.0F;
        float endBlue = (endColor & 255) / 255.0F;
        // Texturing is off for a plain quad, blending is on for the alpha, and alpha testing is
        // off so that low-alpha pixels are not dropped. All of these are reset after drawing.
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_ALPHA_TEST);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glShadeModel(GL11.GL_SMOOTH);
        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78382_b();
        tessellator.func_78369_a(startRed, startGreen, startBlue, startAlpha);
        // The quad sits at z 300. The top two vertices take the start colour and the bottom two
        // the end colour, and smooth shading blends them vertically.
        tessellator.func_78377_a(right, top, 300);
        tessellator.func_78377_a(left, top, 300);
        tessellator.func_78369_a(endRed, endGreen, endBlue, endAlpha);
        tessellator.func_78377_a(left, bottom, 300);
        tessellator.func_78377_a(right, bottom, 300);
        tessellator.func_78381_a();
        GL11.glShadeModel(GL11.GL_FLAT);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }
}
