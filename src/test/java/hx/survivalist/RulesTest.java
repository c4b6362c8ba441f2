/*
 * Tests the rules that need no logged-in player: the food effect file, Calc expressions on stats
 * and their maxima, and the three tick timers. setUp boots the mod through TestHost and resets
 * every stat before each test, so values start from init_value and init_range. Timers are checked
 * by sampling tick() into a string, with x for a call that fired and a dot for one that didn't.
 */
package hx.survivalist;

import static org.junit.Assert.*;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import hx.survivalist.rule.StatEff;
import hx.survivalist.stat.PlayerStat;
import hx.survivalist.tick.ConditionLoopTick;
import hx.survivalist.tick.LoopTick;
import hx.survivalist.tick.RandomLoopTick;
import hx.survivalist.tick.Tickable;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.Before;
import org.junit.Test;

/** The rules that need no world: the food config, the stat formulas and the tick timers. */
public class RulesTest
{
    @Before
    public void setUp() throws Exception
    {
        TestHost.boot();
        for (PlayerStat stat : PlayerStat.STATS)
            stat.reset();
    }

    @Test
    public void foodConfigParsesHeadersTypesAndEffectsAndSkipsABadLine() throws Exception
    {
        final List<LogRecord> logged = new ArrayList<LogRecord>();
        // Collects every record logged under Survivalist; the single bad line must produce exactly
        // one.
        Logger.getLogger("Survivalist").addHandler(new Handler()
        {
            public void publish(LogRecord r) { logged.add(r); }
            public void flush() { }
            public void close() { }
        });
        Item named = new Item(3000).func_77655_b("fishy");
        Item byId = new Item(3001);
        FoodEffConfig config = new FoodEffConfig(new FMLPreInitializationEvent(TestHost.runDir));
        // The text holds a comment, then item fishy with type Meat and one effect, then a bad
        // line. After that comes an item given by id with damage 2, typed Drink, whose effect sets
        // thirst. Only damage 2 of that id gets a type; damage 0 gives null.
        config.parse(new BufferedReader(new StringReader(
                "# a comment\nfishy\n\tMeat\nstamina -= 10\nthis is + bad\n"
                + byId.field_77779_bT + " 2\nDrink\nthirst = thirst_range / 2\n")));

        ItemStack fishy = new ItemStack(named), drink = new ItemStack(byId.field_77779_bT, 1, 2);
        assertEquals(FoodEffConfig.FoodType.Meat, config.getFoodType(fishy));
        assertEquals(FoodEffConfig.FoodType.Drink, config.getFoodType(drink));
        assertNull(config.getFoodType(new ItemStack(byId.field_77779_bT, 1, 0)));
        assertEquals(1, logged.size());

        // fishy lowers stamina by 10 from init_value; the drink sets thirst to half its maximum.
        config.applyFoodStat(fishy);
        assertEquals(PlayerStat.STAMINA.init_value - 10, PlayerStat.STAMINA.get(), 0.001);
        config.applyFoodStat(drink);
        assertEquals(PlayerStat.THIRST.range.e / 2, PlayerStat.THIRST.get(), 0.001);
    }

    @Test
    public void calcSetsAddsAndSubtractsOnStatsAndMaxima() throws Exception
    {
        // 50, then 60, then 60 - 60 / 4 = 45.
        new StatEff.Calc("stamina = 50").apply();
        new StatEff.Calc("stamina += 10").apply();
        new StatEff.Calc("stamina -= stamina / 4").apply();
        assertEquals(45, PlayerStat.STAMINA.get(), 0.001);

        // The maximum goes to 30000, then 31000; subtracting it from itself would give 0, so it
        // lands on the floor.
        new StatEff.Calc("spirit_range = 30000").apply();
        new StatEff.Calc("spirit_range += 1000").apply();
        assertEquals(31000, PlayerStat.SPIRIT.range.e, 0.001);
        // the maximum never falls below half its initial range
        new StatEff.Calc("spirit_range -= spirit_range").apply();
        assertEquals(PlayerStat.SPIRIT.init_range / 2, PlayerStat.SPIRIT.range.e, 0.001);
    }

    private static String fired(Tickable tick, int n)
    {
        String s = "";
        for (int i = 0; i < n; i++)
            s += tick.tick() ? "x" : ".";
        return s;
    }

    @Test
    public void ticksFireOnTheirIntervals()
    {
        // LoopTick(3) first fires on the third call, then on every third. RandomLoopTick(5, 6)
        // fires here on the 6th and 12th calls.
        assertEquals("..x..x", fired(new LoopTick(3), 6));
        assertEquals(".....x.....x", fired(new RandomLoopTick(5, 6), 12));

        final boolean[] condition = { false };
        ConditionLoopTick tick = new ConditionLoopTick(3)
        {
            public boolean isTrue() { return condition[0]; }
        };
        // Two calls while the condition is false give nothing. Once it is true, the tick fires at
        // once, the third call overall, then on every third call.
        assertEquals("..", fired(tick, 2));
        condition[0] = true;
        assertEquals("x..x..x", fired(tick, 7));
    }
}
