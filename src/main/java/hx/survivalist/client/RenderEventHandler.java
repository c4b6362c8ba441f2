/*
 * Draws the HUD for three player stats: STAMINA, THIRST and SPIRIT. Each is a ring of dots whose
 * length follows the stat's value, coloured by a paired hidden stat (EXHAUST, TEMP, HEALTH), with
 * the stat's icon pulsing in the centre. Caption lines are stacked above the rings. The drawing
 * hooks the overlay post event for the AIR element, and each stat's icon is also registered during
 * texture stitching. The circle vertex tables are built once per instance, the Minecraft handle is
 * fetched lazily, and captionCount is reset each frame.
 */
package hx.survivalist.client;

import hx.survivalist.ModSurvivalist;
import hx.survivalist.stat.PlayerStat;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.Icon;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.event.ForgeSubscribe;

import org.lwjgl.opengl.GL11;

public class RenderEventHandler
{
    private static int borderWidth = 2;

    public RenderEventHandler()
    {
    }

    @ForgeSubscribe
    public void onTextureStitch(TextureStitchEvent.Pre event)
    {
        // Only the map whose field_94255_a is 1 gets the stat icons, and null entries in STATS are
        // skipped.
        if (event.map.field_94255_a != 1)
            return;
        for (PlayerStat stat : PlayerStat.STATS)
        {
            if (stat != null)
                stat.registerIcon(event.map);
        }
    }

    private Minecraft mc;

    @ForgeSubscribe
    public void onRenderGameOverlay(RenderGameOverlayEvent.Post event)
    {
        if (event.type != RenderGameOverlayEvent.ElementType.AIR)
            return;

        // Resetting the count each frame makes captions start at y and climb by 8 per caption: the
        // first at y, the next at y - 8, and so on.
        captionCount = 0;
        // The anchor is 95 to the right of the screen centre and 33 above the bottom.
        int x = event.resolution.func_78326_a() / 2 + 95;
        int y = event.resolution.func_78328_b() - 33;
        renderCaption(PlayerStat.STAMINA.getCaption(), x, y);
        renderCaption(PlayerStat.THIRST.getCaption(), x, y);
        renderCaption(PlayerStat.SPIRIT.getCaption(), x, y);

        // The list is cast unchecked, so a non-String entry would fail inside the loop.
        for (String caption : (List<String>) PlayerStat.getRenderCaptions())
        {
            renderCaption(caption, x, y);
        }
        if (ModSurvivalist.instance.debug_mode)
        {
            int interval = 37;
            // In debug mode the rings form a column 37 apart, starting 111 above the bottom.
            // Otherwise they form a row 22 above the bottom, 37 apart horizontally.
            y = event.resolution.func_78328_b() - interval * 3;
            renderStatAt(PlayerStat.STAMINA, PlayerStat.EXHAUST, x, y, event.partialTicks);
            renderStatAt(PlayerStat.THIRST, PlayerStat.TEMP, x, y += interval, event.partialTicks);
            renderStatAt(PlayerStat.SPIRIT, PlayerStat.HEALTH, x, y += interval, event.partialTicks);
        }
        else
        {
            int interval = 37;
            y = event.resolution.func_78328_b() - 22;
            renderStatAt(PlayerStat.STAMINA, PlayerStat.EXHAUST, x, y, event.partialTicks);
            renderStatAt(PlayerStat.THIRST, PlayerStat.TEMP, x += interval, y, event.partialTicks);
            renderStatAt(PlayerStat.SPIRIT, PlayerStat.HEALTH, x += interval, y, event.partialTicks);
        }
    }

    private int captionCount = 0;

    private void renderCaption(String cap, int x, int y)
    {
        if (cap == null)
            return;
        if (mc == null)
            mc = Minecraft.func_71410_x();
        mc.field_71456_v.func_73731_b(mc.field_71466_p, cap, x, y - captionCount * 8, 0xffffff);
        captionCount++;
    }

    private void renderStatAt(PlayerStat stat, PlayerStat hidden, int x, int y, float partialTick)
    {
        if (mc == null)
            mc = Minecraft.func_71410_x();
        if (stat.get() == 0)
        {
            // This runs on every frame in which the stat is 0.
            stat.animate(80, "depleted!");
        }

        // The value's share of range.e is scaled to 16 segments, plus one. A value of 0 gives 1
        // dot. A value equal to range.e gives 17 dots, and the i % circSeg in renderCircleDot puts
        // the last dot back on the first position.
        int len = (int) (stat.get() / stat.range.e * circSeg) + 1;

        int xpos = x + 8 + borderWidth;
        int ypos = y + 8 + borderWidth;

        // The icon's size swings between 12 and 20 (16 times 1 plus or minus 1/4) as the progress
        // goes through one sine cycle.
        double icon_width = 16.0 * (1 + Math.sin(stat.getProgress(partialTick) * Math.PI * 2) / 4);
        // r comes from how far twice the hidden value exceeds range.e and b from how far it falls
        // short, each through range.restricted and divided by range.e. g then takes what is left.
        // The channels are packed as opaque ARGB, so r 1, g 0.5 and b 0 gives 0xFFFF7F00.
        float r = hidden.range.restricted(hidden.get() * 2 - hidden.range.e) / hidden.range.e;
        float b = hidden.range.restricted(hidden.range.e - hidden.get() * 2) / hidden.range.e;
        float g = 1 - r / 2 - b / 2;
        int color = 0xFF;
        color = (color << 8) + (int) (r * 0xFF);
        color = (color << 8) + (int) (g * 0xFF);
        color = (color << 8) + (int) (b * 0xFF);

        GL11.glLineWidth(1);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        // The background disc is a triangle fan: a centre vertex plus 17 rim points at radius 12,
        // the extra point closing the fan, in translucent black at z -110. The dots go on top at
        // radius 10.
        renderCircle(circSeg + 1, pos12, xpos, ypos, 0x88000000, GL11.GL_TRIANGLE_FAN, -110);
        renderCircleDot(len, pos10, xpos, ypos, color, 0);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        // The colour is reset to opaque white so the icon quad is not tinted by the last glColor4f
        // from the ring.
        GL11.glColor4f(1F, 1F, 1F, 1F);
        mc.field_71446_o.func_98187_b("/gui/items.png");
        drawIconAtCenter(xpos, ypos, stat.getIcon(), icon_width, icon_width);

        if (ModSurvivalist.instance.debug_mode)
        {
            // Debug text for the stat and its hidden partner goes in two lines below the ring.
            mc.field_71456_v.func_73731_b(mc.field_71466_p, stat.toString(), x, y + 17 + borderWidth * 2, 0xffffff);
            mc.field_71456_v.func_73731_b(mc.field_71466_p, hidden.toString(), x, y + 23 + borderWidth * 2, 0xffffff);
        }
    }

    /**
     * circSeg sets how many points each circle table holds and how many segments a full stat
     * fills.
     */
    private int circSeg = 16;
    private double pos10[][] = calculateCirclePixel(10);
    private double pos11[][] = calculateCirclePixel(11);
    private double pos12[][] = calculateCirclePixel(12);

    private double[][] calculateCirclePixel(int radius)
    {
        double[][] pos = new double[circSeg][2];
        // Each step is 2π/16, and the index is shifted back by circSeg / 4 = 4, so point 0 is at
        // -π/2. Because x is subtracted and y added when drawing, point 0 lands at the top of the
        // ring, and point 4 lands on the left.
        double unitAngle = Math.PI / circSeg * 2;
        for (int i = 0; i < circSeg; i++)
        {
            pos[i][0] = Math.cos((i - circSeg / 4) * unitAngle) * radius;
            pos[i][1] = Math.sin((i - circSeg / 4) * unitAngle) * radius;
        }
        return pos;
    }

    private void renderCircleDot(int len, double[][] pos, int x, int y, int color, int zlvl)
    {
        float alpha = (color >> 24 & 255) / 255.0F;
        float red = (color >> 16 & 255) / 255.0F;
        float green = (color >> 8 & 255) / 255.0F;
        float blue = (color & 255) / 255.0F;

        Tessellator tessellator = Tessellator.field_78398_a;
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        tessellator.func_78382_b();
        for (int i = 0; i < len; i++)
        {
            // Each dot is four vertices forming a diamond one pixel out from its circle point, and
            // all the dots go into one tessellator batch.
            double locX = x - pos[i % circSeg][0];
            double locY = y + pos[i % circSeg][1];
            GL11.glColor4f(red, green, blue, alpha);
            tessellator.func_78377_a(locX, locY + 1, zlvl);
            tessellator.func_78377_a(locX + 1, locY, zlvl);
            tessellator.func_78377_a(locX, locY - 1, zlvl);
            tessellator.func_78377_a(locX - 1, locY, zlvl);
        }
        tessellator.func_78381_a();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
    }

    private void renderCircle(int len, double[][] pos, int x, int y, int color, int style, int zlvl)
    {
        float alpha = (color >> 24 & 255) / 255.0F;
        float red = (color >> 16 & 255) / 255.0F;
        float green = (color >> 8 & 255) / 255.0F;
        float blue = (color & 255) / 255.0F;

        Tessellator tessellator = Tessellator.field_78398_a;
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glColor4f(red, green, blue, alpha);
        tessellator.func_78371_b(style);
        // Only the fan style gets the centre vertex first, so the rim points form wedges around
        // it.
        if (style == GL11.GL_TRIANGLE_FAN)
            tessellator.func_78377_a(x, y, zlvl);
        for (int i = 0; i < len; i++)
        {
            tessellator.func_78377_a(x - pos[i % circSeg][0], y + pos[i % circSeg][1], zlvl);
        }
        tessellator.func_78381_a();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
    }

    public void drawIconAtCenter(double centerX, double centerY, Icon icon, double width, double height)
    {
        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78382_b();
        // The icon's quad is centred on the point at z -90. The lower screen edge uses
        // func_94210_h and the upper edge func_94206_g as the V bounds, while the left and right
        // edges use func_94209_e and func_94212_f.
        tessellator.func_78374_a(centerX - width / 2.0, centerY + height / 2.0, -90.0D, icon.func_94209_e(), icon.func_94210_h());
        tessellator.func_78374_a(centerX + width / 2.0, centerY + height / 2.0, -90.0D, icon.func_94212_f(), icon.func_94210_h());
        tessellator.func_78374_a(centerX + width / 2.0, centerY - height / 2.0, -90.0D, icon.func_94212_f(), icon.func_94206_g());
        tessellator.func_78374_a(centerX - width / 2.0, centerY - height / 2.0, -90.0D, icon.func_94209_e(), icon.func_94206_g());
        tessellator.func_78381_a();
    }

}
