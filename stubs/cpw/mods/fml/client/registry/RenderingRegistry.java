// Stand-in for FML (Forge Mod Loader)'s cpw.mods.fml.client.registry.RenderingRegistry, not the real one: only what this mod, its example and tests use.
package cpw.mods.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

public class RenderingRegistry
{
    public static final Map<Integer, ISimpleBlockRenderingHandler> blockRenderers = new HashMap<Integer, ISimpleBlockRenderingHandler>();
    private static int nextRenderId = 36;

    public static int getNextAvailableRenderId() { return nextRenderId++; }

    public static void registerBlockHandler(ISimpleBlockRenderingHandler handler)
    {
        blockRenderers.put(handler.getRenderId(), handler);
    }
}
