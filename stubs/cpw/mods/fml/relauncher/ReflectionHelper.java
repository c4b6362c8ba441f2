// Stand-in for FML (Forge Mod Loader)'s cpw.mods.fml.relauncher.ReflectionHelper, not the real one: only what this mod, its example and tests use.
package cpw.mods.fml.relauncher;

import java.lang.reflect.Field;

public class ReflectionHelper
{
    /** The value of the index-th declared field. */
    public static <T, E> T getPrivateValue(Class<? super E> cls, E instance, int index)
    {
        try
        {
            Field f = cls.getDeclaredFields()[index];
            f.setAccessible(true);
            return (T) f.get(instance);
        }
        catch (IllegalAccessException e)
        {
            // FML throws UnableToAccessFieldException instead.
            throw new RuntimeException(e);
        }
    }
}
