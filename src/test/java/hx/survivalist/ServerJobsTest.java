/*
 * Sends client requests through the mod's proxy and packet channels to the integrated server in
 * the same process, then checks what the server side did. The checks cover stat storage and
 * reload, per-world save files, effect requests applied to the server player, and the
 * setplayerstat command. Each test starts from a player logged in by TestHost. The assertions come
 * right after each request returns, so every request is expected to complete within the call.
 */
package hx.survivalist;

import static org.junit.Assert.*;

import hx.survivalist.common.StatEffReq;
import hx.survivalist.example.Example;
import hx.survivalist.stat.PlayerStat;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.DamageSource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;

import org.junit.Before;
import org.junit.Test;

/** Client and integrated server in one process: the server's jobs through the mod's packets. */
public class ServerJobsTest
{
    private EntityPlayerMP player;

    @Before
    public void setUp() throws Exception
    {
        player = TestHost.login();
    }

    @Test
    public void theClientLoadsTheStatsTheServerStored()
    {
        // Stamina 42 and thirst maximum 9000 are stored, then overwritten locally; the load
        // request must restore both the value and the maximum.
        assertEquals(PlayerStat.STAMINA.init_value, PlayerStat.STAMINA.get(), 0);
        PlayerStat.STAMINA.set(42);
        PlayerStat.THIRST.range.e = 9000;
        ModSurvivalist.proxy.requestStatSav(PlayerStat.STATS);
        PlayerStat.STAMINA.set(1);
        PlayerStat.THIRST.range.e = 100;
        ModSurvivalist.proxy.requestLoadStat();
        assertEquals(42, PlayerStat.STAMINA.get(), 0);
        assertEquals(9000, PlayerStat.THIRST.range.e, 0);
    }

    @Test
    public void statsAreSavedPerWorldAndReadBackAtTheNextLogin()
    {
        PlayerStat.STAMINA.set(42);
        ModSurvivalist.proxy.requestStatSav(PlayerStat.STATS);
        // The save event writes survivalist.dat under runDir/saves/, in the folder named by
        // func_72860_G().func_75760_g().
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Save(Example.world));
        String world = Example.world.func_72860_G().func_75760_g();
        assertTrue(new File(TestHost.runDir, "saves/" + world + "/survivalist.dat").exists());

        // Stamina 7 is stored but the world is unloaded with no save event, so the next login to
        // that world reads back 42.
        PlayerStat.STAMINA.set(7);
        ModSurvivalist.proxy.requestStatSav(PlayerStat.STATS);
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Unload(Example.world));
        Example.login(world, player.username);
        assertEquals(42, PlayerStat.STAMINA.get(), 0);
    }

    @Test
    public void statEffectRequestsReachTheServerPlayer()
    {
        // With arguments 4, 100, 1, effect 4 ends up at amplifier 1; with 4, -1, 0 it is removed.
        ModSurvivalist.proxy.requestStatEff(StatEffReq.POTION, 4, 100, 1);
        assertEquals(1, player.getActivePotionEffect(4).amplifier);
        ModSurvivalist.proxy.requestStatEff(StatEffReq.POTION, 4, -1, 0);
        assertNull(player.getActivePotionEffect(4));

        player.func_71024_bL().setFoodLevel(10);
        // Floats travel as their int bits. Food level 10 plus 2 gives 12, and exhaustion reads 1.5
        // afterwards.
        ModSurvivalist.proxy.requestStatEff(StatEffReq.FOOD, 2, Float.floatToIntBits(0.5f), Float.floatToIntBits(1.5f));
        assertEquals(12, player.func_71024_bL().func_75116_a());
        assertEquals(1.5f, player.func_71024_bL().getExhaustion(), 0);

        // From 20 health, 10 damage leaves 10 and HP 3 heals to 13. HP -4 with a source id from
        // StatEffReq.ID then deals 4, leaving 9.
        player.func_70097_a(DamageSource.field_76377_j, 10);
        ModSurvivalist.proxy.requestStatEff(StatEffReq.HP, 3, 0, 0);
        assertEquals(13, player.func_70630_aN());
        ModSurvivalist.proxy.requestStatEff(StatEffReq.HP, -4, StatEffReq.ID(DamageSource.field_76366_f), 0);
        assertEquals(9, player.func_70630_aN());
    }

    @Test
    public void setPlayerStatCommand()
    {
        final List<String> told = new ArrayList<String>();
        ICommandSender sender = new ICommandSender()
        {
            public void sendChatToPlayer(String message) { told.add(message); }
        };
        // value sets the current amount. maximum sets range.e and leaves thirst's value at
        // init_value, within 1.
        Example.server.executeCommand(sender, "/setplayerstat " + player.username + " stamina value 42");
        Example.server.executeCommand(sender, "/setplayerstat " + player.username + " thirst maximum 9000");
        assertEquals(42, PlayerStat.STAMINA.get(), 0);
        assertEquals(9000, PlayerStat.THIRST.range.e, 0);
        assertEquals(PlayerStat.THIRST.init_value, PlayerStat.THIRST.get(), 1);

        // A missing mode gives the usage line, the unknown mode "most" gives "Something is not
        // right.", and the misspelt stat gives usage again; told keeps them in order.
        Example.server.executeCommand(sender, "/setplayerstat " + player.username + " stamina 42");
        Example.server.executeCommand(sender, "/setplayerstat " + player.username + " stamina most 42");
        Example.server.executeCommand(sender, "/setplayerstat " + player.username + " stamna value 42");
        String usage = "setplayerstat <username> <stat> value|maximum num";
        assertEquals(Arrays.asList(usage, "Something is not right.", usage), told);

        // Completion offers matching usernames for a partial first word, stamina then spirit for
        // "s", and maximum for "m".
        ICommand command = Example.server.commands.get("setplayerstat");
        assertTrue(command.func_71516_a(sender, new String[] { "Pl" }).contains(player.username));
        assertEquals(Arrays.asList("stamina", "spirit"), command.func_71516_a(sender, new String[] { "P", "s" }));
        assertEquals(Arrays.asList("maximum"), command.func_71516_a(sender, new String[] { "P", "s", "m" }));
    }
}
