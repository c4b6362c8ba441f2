// Stand-in for FML (Forge Mod Loader)'s cpw.mods.fml.common.network.NetworkMod, not the real one: only what this mod, its example and tests use.
package cpw.mods.fml.common.network;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NetworkMod
{
    boolean clientSideRequired() default false;
    boolean serverSideRequired() default false;
    String[] channels() default {};
    Class<? extends IPacketHandler> packetHandler();
}
