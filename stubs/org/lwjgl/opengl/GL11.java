// Stand-in for LWJGL 2's org.lwjgl.opengl.GL11, not the real one: only what this mod, its example and tests use.
package org.lwjgl.opengl;

/** Needs no OpenGL context: every call does nothing. */
public class GL11
{
    public static final int GL_LIGHTING = 0x0B50, GL_DEPTH_TEST = 0x0B71, GL_TEXTURE_2D = 0x0DE1, GL_BLEND = 0x0BE2,
            GL_ALPHA_TEST = 0x0BC0, GL_SRC_ALPHA = 0x0302, GL_ONE_MINUS_SRC_ALPHA = 0x0303, GL_SMOOTH = 0x1D01,
            GL_FLAT = 0x1D00, GL_LINE_SMOOTH = 0x0B20, GL_TRIANGLE_FAN = 0x0006;

    public static void glEnable(int cap) { }
    public static void glDisable(int cap) { }
    public static void glBlendFunc(int src, int dst) { }
    public static void glShadeModel(int mode) { }
    public static void glLineWidth(float width) { }
    public static void glColor4f(float r, float g, float b, float a) { }
    public static void glPushMatrix() { }
    public static void glPopMatrix() { }
    public static void glTranslatef(float x, float y, float z) { }
    public static void glRotatef(float angle, float x, float y, float z) { }
}
