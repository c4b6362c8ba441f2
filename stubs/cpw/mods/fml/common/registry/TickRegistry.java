// Stand-in for FML (Forge Mod Loader)'s cpw.mods.fml.common.registry.TickRegistry, not the real one: only what this mod, its example and tests use.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.List;

public class TickRegistry
{
    public static final List<ITickHandler> clientHandlers = new ArrayList<ITickHandler>();

    public static void registerTickHandler(ITickHandler handler, Side side)
    {
        // Unlike FML, server handlers are dropped.
        if (side == Side.CLIENT)
            clientHandlers.add(handler);
    }
}
