// Stand-in for FML (Forge Mod Loader)'s cpw.mods.fml.common.Mod, not the real one: only what this mod, its example and tests use.
package cpw.mods.fml.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Mod
{
    String modid();
    String name() default "";
    String version() default "";

    @Retention(RetentionPolicy.RUNTIME) @Target(ElementType.FIELD) public @interface Instance { }
    @Retention(RetentionPolicy.RUNTIME) @Target(ElementType.METHOD) public @interface PreInit { }
    @Retention(RetentionPolicy.RUNTIME) @Target(ElementType.METHOD) public @interface Init { }
    @Retention(RetentionPolicy.RUNTIME) @Target(ElementType.METHOD) public @interface ServerStarting { }
}
