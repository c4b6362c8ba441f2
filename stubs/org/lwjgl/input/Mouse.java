// Stand-in for LWJGL 2's org.lwjgl.input.Mouse, not the real one: only what this mod, its example and tests use.
package org.lwjgl.input;

/** The cursor position, which the host sets; y counts from the bottom. */
public class Mouse
{
    private static int x, y;

    public static int getX() { return x; }
    public static int getY() { return y; }

    public static void setCursorPosition(int newX, int newY)
    {
        x = newX;
        y = newY;
    }
}
