// Stand-in for FML (Forge Mod Loader)'s cpw.mods.fml.common.ObfuscationReflectionHelper, not the real one: only what this mod, its example and tests use.
package cpw.mods.fml.common;

import cpw.mods.fml.relauncher.ReflectionHelper;

public class ObfuscationReflectionHelper
{
    public static <T, E> T getPrivateValue(Class<? super E> cls, E instance, int index)
    {
        return ReflectionHelper.getPrivateValue(cls, instance, index);
    }
}
