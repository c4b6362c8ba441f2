// Stand-in for Minecraft 1.5.2's net.minecraft.creativetab.CreativeTabs, not the real one: only what this mod, its example and tests use.
package net.minecraft.creativetab;

public class CreativeTabs
{
    public static final CreativeTabs field_78031_c = new CreativeTabs("decorations");
    public static final CreativeTabs field_78040_i = new CreativeTabs("tools");

    public final String label;

    public CreativeTabs(String label)
    {
        this.label = label;
    }
}
