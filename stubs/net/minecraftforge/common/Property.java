// Stand-in for Minecraft Forge's net.minecraftforge.common.Property, not the real one: only what this mod, its example and tests use.
package net.minecraftforge.common;

public class Property
{
    private final String value;

    public Property(String value)
    {
        this.value = value;
    }

    public String getString() { return value; }
}
