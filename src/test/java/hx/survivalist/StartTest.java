/*
 * Boots the mod through TestHost and checks that boot joins its parts. The config value reaches
 * the stats and the food config file is written. The table's renderer and the setplayerstat
 * command are registered, and both texture maps load the mod's icons without printing a
 * missing-texture warning.
 */
package hx.survivalist;

import static org.junit.Assert.*;

import cpw.mods.fml.client.registry.RenderingRegistry;

import hx.survivalist.block.BlockTable;
import hx.survivalist.example.Example;
import hx.survivalist.stat.PlayerStat;

import java.io.File;

import net.minecraft.client.renderer.texture.TextureMap;

import org.junit.Test;

/** The mod booted as FML and the example load it: its parts are joined. */
public class StartTest
{
    @Test
    public void bootJoinsConfigStatsTableCommandAndTextures() throws Exception
    {
        ModSurvivalist mod = TestHost.boot();
        assertSame(mod, ModSurvivalist.instance);
        // 120 is the stats.stamina_max line TestHost writes into config/survivalist.cfg before the
        // first boot.
        assertEquals(120, PlayerStat.STAMINA.init_range, 0);
        assertEquals(mod.thirst_max, PlayerStat.THIRST.init_range, 0);
        assertTrue(new File(TestHost.runDir, "config/survivalist_food.cfg").length() > 0);

        int renderId = BlockTable.instance.func_71857_b();
        assertSame(mod.block("Table").block, BlockTable.instance);
        // RenderingRegistry keys handlers by their own id, so this ties the table's render type to
        // its handler.
        assertEquals(renderId, RenderingRegistry.blockRenderers.get(renderId).getRenderId());
        assertNotNull(Example.server.commands.get("setplayerstat"));

        for (int type = 0; type < 2; type++)
        {
            final TextureMap map = new TextureMap(type);
            String printed = TestHost.printed(new Runnable()
            {
                public void run() { map.func_94247_b(); }
            });
            assertFalse(printed, printed.contains("missing texture"));
            assertTrue(map.registered.contains(type == 0 ? "survivalist:table_top" : "survivalist:stamina"));
        }
    }
}
