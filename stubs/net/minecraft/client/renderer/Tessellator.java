// Stand-in for Minecraft 1.5.2's net.minecraft.client.renderer.Tessellator, not the real one: only what this mod, its example and tests use.
package net.minecraft.client.renderer;

/** Draws nothing. */
public class Tessellator
{
    public static final Tessellator field_78398_a = new Tessellator();

    public void func_78382_b() { }
    public void func_78371_b(int mode) { }
    public void func_78377_a(double x, double y, double z) { }
    public void func_78374_a(double x, double y, double z, double u, double v) { }
    public void func_78369_a(float r, float g, float b, float a) { }
    public int func_78381_a() { return 0; }
}
