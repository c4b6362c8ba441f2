// Stand-in for FML (Forge Mod Loader)'s cpw.mods.fml.relauncher.SideOnly, not the real one: only what this mod, its example and tests use.
package cpw.mods.fml.relauncher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SideOnly
{
    Side value();
}
