// Stand-in for Minecraft 1.5.2's net.minecraft.util.Icon, not the real one: only what this mod, its example and tests use.
package net.minecraft.util;

/** A registered texture by name; it spans the whole of its sheet here. */
public class Icon
{
    public final String name;

    public Icon(String name)
    {
        this.name = name;
    }

    public float func_94209_e() { return 0f; }
    public float func_94212_f() { return 1f; }
    public float func_94206_g() { return 0f; }
    public float func_94210_h() { return 1f; }
}
