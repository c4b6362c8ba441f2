/*
 * Exercises each per-player job through the paths the game uses. Each test logs in a player
 * through TestHost and changes player flags, biome, inventory or stats. It then advances ticks or
 * posts Forge events, and checks stat changes, potion effects or printed output. change is the
 * common measure: set a stat, run some ticks and return the difference. Tooltip and HUD checks
 * capture the text printed during one tick or one frame.
 */
package hx.survivalist;

import static org.junit.Assert.*;

import hx.survivalist.example.Example;
import hx.survivalist.item.ItemMonitor;
import hx.survivalist.rule.StatEff;
import hx.survivalist.stat.PlayerStat;

import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import org.junit.Before;
import org.junit.Test;

/** The player's jobs, driven through the handlers ClientProxy registers. */
public class PlayerJobsTest
{
    private EntityPlayerMP player;

    @Before
    public void setUp() throws Exception
    {
        // The assertions against init_value assume that a fresh login leaves every stat at its
        // initial value.
        player = TestHost.login();
    }

    /**
     * Returns the signed change. For example, SPIRIT set to 1000 that returns -2 after one tick
     * ended at 998.
     */
    private static float change(PlayerStat stat, float from, int ticks)
    {
        stat.set(from);
        TestHost.ticks(ticks);
        return stat.get() - from;
    }

    @Test
    public void statsDrainAndRunningCostsStaminaThatRegeneratesFasterWhenWarm()
    {
        // After one tick thirst is already below its start, and at rest spirit drains 2 per tick.
        TestHost.ticks(1);
        assertTrue(PlayerStat.THIRST.get() < PlayerStat.THIRST.init_value);
        assertEquals(-2, change(PlayerStat.SPIRIT, 1000, 1), 0.001);

        // Sprinting with exhaustion at 8, one tick costs 3 stamina and exhaustion stays above 7.
        // Twelve ticks of walking then bring exhaustion back to 0.
        player.sprinting = true;
        PlayerStat.EXHAUST.set(8);
        assertEquals(-3, change(PlayerStat.STAMINA, 50, 1), 0.001);
        assertTrue(PlayerStat.EXHAUST.get() > 7);
        player.sprinting = false;
        TestHost.ticks(12);
        assertEquals(0, PlayerStat.EXHAUST.get(), 0);

        // At temperature 2, the one-tick stamina gain must be more than twice the gain at 0.5.
        PlayerStat.TEMP.set(2);
        float warm = change(PlayerStat.STAMINA, 50, 1);
        PlayerStat.TEMP.set(0.5f);
        assertTrue(warm > change(PlayerStat.STAMINA, 50, 1) * 2);
    }

    @Test
    public void temperatureFollowsBiomeWaterAndFire()
    {
        // Starting at the biome's own field_76750_F value, ten ticks leave temperature unchanged.
        // Being wet lowers it and burning raises it. The same start in field_76769_d also raises
        // it.
        Example.world.biome = BiomeGenBase.field_76772_c;
        float biome = BiomeGenBase.field_76772_c.field_76750_F;
        assertEquals(0, change(PlayerStat.TEMP, biome, 10), 0.0001);
        player.wet = true;
        assertTrue(change(PlayerStat.TEMP, biome, 10) < 0);
        player.wet = false;
        player.burning = true;
        assertTrue(change(PlayerStat.TEMP, biome, 10) > 0);
        player.burning = false;
        Example.world.biome = BiomeGenBase.field_76769_d;
        assertTrue(change(PlayerStat.TEMP, biome, 10) > 0);
    }

    @Test
    public void ridingSleepingAndHellRestoreSpirit()
    {
        // Riding drains 1.5 a tick instead of 2, and field_76778_j drains 1. One sleeping tick
        // brings spirit to within 2 of range.e.
        player.riding = true;
        assertEquals(-1.5, change(PlayerStat.SPIRIT, 1000, 1), 0.001);
        player.riding = false;
        Example.world.biome = BiomeGenBase.field_76778_j;
        assertEquals(-1, change(PlayerStat.SPIRIT, 1000, 1), 0.001);
        player.sleeping = true;
        TestHost.ticks(1);
        assertTrue(PlayerStat.SPIRIT.get() >= PlayerStat.SPIRIT.range.e - 2);
    }

    @Test
    public void goodHabitsRaiseHealthAndBadOnesLowerIt()
    {
        // In field_76769_d, 100 ticks raise health from 100. With food level 5, 30 ticks lower it.
        Example.world.biome = BiomeGenBase.field_76769_d;
        assertTrue(change(PlayerStat.HEALTH, 100, 100) > 0);
        player.func_71024_bL().setFoodLevel(5);
        assertTrue(change(PlayerStat.HEALTH, 100, 30) < 0);
    }

    @Test
    public void depletedStatsHurtTheServerPlayerAndStatsAreSentEvery20Ticks()
    {
        player.sprinting = true;
        PlayerStat.STAMINA.set(0);
        PlayerStat.THIRST.set(0);
        // The odd maximum lets spirit's stored record be found. The stored array holds groups of
        // three ints: the stat id first and the maximum's float bits third.
        PlayerStat.SPIRIT.range.e = 12345;
        TestHost.ticks(100);
        // After 100 ticks at zero stamina and thirst, effects 4, 2 and 18 must be active and
        // func_70630_aN below 20.
        for (int potion : new int[] { 4, 2, 18 })
            assertNotNull(player.getActivePotionEffect(potion));
        assertTrue(player.func_70630_aN() < 20);

        int[] stored = ModSurvivalist.instance.statStorage.get(player);
        int i = 0;
        while (stored[i] != PlayerStat.SPIRIT.id)
            i += 3;
        assertEquals(12345, Float.intBitsToFloat(stored[i + 2]), 0);
    }

    @Test
    public void jumpingCostsThePlayerStamina()
    {
        // A player's jump costs 10 stamina and sets exhaustion to 8. A jump by any other living
        // entity, here an anonymous EntityLiving, changes nothing.
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(player));
        assertEquals(PlayerStat.STAMINA.init_value - 10, PlayerStat.STAMINA.get(), 0);
        assertEquals(8, PlayerStat.EXHAUST.get(), 0);
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(new EntityLiving(Example.world)
        {
            public void func_70062_b(int slot, ItemStack stack) { }
        }));
        assertEquals(PlayerStat.STAMINA.init_value - 10, PlayerStat.STAMINA.get(), 0);
    }

    private float drink()
    {
        float before = PlayerStat.THIRST.get();
        // A right-click on air is the event that triggers drinking.
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent(player, PlayerInteractEvent.Action.RIGHT_CLICK_AIR));
        return PlayerStat.THIRST.get() - before;
    }

    @Test
    public void drinkingFromWaterInSightWithAnEmptyHand()
    {
        // With both fields at 90 and field_76244_g at 0,62,0, two blocks under the player, one
        // drink adds a tenth of the thirst maximum and sets field_82175_bq.
        player.field_70125_A = player.field_70127_C = 90;
        PlayerStat.THIRST.set(1000);
        Example.world.setMaterial(0, 62, 0, Material.field_76244_g);
        assertEquals(PlayerStat.THIRST.range.e / 10, drink(), 0.01);
        assertTrue(player.field_82175_bq);

        // Nothing is drunk if slot 0 holds an item, if the biome is field_76771_b, or if 0,63,0,
        // between the player and the water, is field_76245_d.
        player.field_71071_by.mainInventory[0] = new ItemStack(Item.field_77754_aU);
        assertEquals(0, drink(), 0);
        player.field_71071_by.mainInventory[0] = null;
        Example.world.biome = BiomeGenBase.field_76771_b;
        assertEquals(0, drink(), 0);
        Example.world.biome = BiomeGenBase.field_76772_c;
        Example.world.setMaterial(0, 63, 0, Material.field_76245_d);
        assertEquals(0, drink(), 0);
    }

    private void eat(ItemStack food)
    {
        // The stack is both in slot 0 and the item in use, with one use tick left. itemInUse is
        // cleared after the tick so later ticks don't eat it again.
        player.field_71071_by.mainInventory[0] = player.itemInUse = food;
        player.itemInUseCount = 1;
        TestHost.ticks(1);
        player.itemInUse = null;
    }

    @Test
    public void eatingAppliesTheFoodConfigAndTheFlavour()
    {
        // Salted pork at food level 10 lowers health by 10 from its initial value, raises food to
        // 11 and cuts thirst by about 800, within 2.
        player.func_71024_bL().setFoodLevel(10);
        ItemStack pork = new ItemStack(Item.field_77784_aq);
        FoodFlavor.setFlavorFlag(pork, FoodFlavor.SALT);
        float thirst = PlayerStat.THIRST.get();
        eat(pork);
        assertEquals(PlayerStat.HEALTH.init_value - 10, PlayerStat.HEALTH.get(), 0.001);
        assertEquals(11, player.func_71024_bL().func_75116_a());
        assertEquals(thirst - 800, PlayerStat.THIRST.get(), 2);

        // The item built with FOOD_ID 7501 is found at index 256 + 7501. Sugared, it sets stamina
        // to init_range + 5 and adds effect 1.
        ItemStack jerky = new ItemStack(Item.field_77698_e[256 + 7501]);
        FoodFlavor.setFlavorFlag(jerky, FoodFlavor.SUGAR);
        eat(jerky);
        assertEquals(PlayerStat.STAMINA.init_range + 5, PlayerStat.STAMINA.get(), 0.001);
        assertNotNull(player.getActivePotionEffect(1));
    }

    private static ItemStack craft(ItemStack... stacks)
    {
        // Stacks fill slots 0, 4 and 8, the grid's diagonal, one per argument.
        InventoryCrafting grid = new InventoryCrafting(null, 3, 3);
        for (int i = 0; i < stacks.length; i++)
            grid.func_70299_a(i * 4, stacks[i]);
        return CraftingManager.func_77594_a().func_82787_a(grid, null);
    }

    @Test
    public void aLoneFoodCraftsToOneRandomFlavour()
    {
        // Five raw field_77754_aU craft to a single stack with exactly one flavour bit, and the
        // input's flags stay 0. Item 256 + 7500 alone, or two different foods, craft to nothing.
        ItemStack raw = new ItemStack(Item.field_77754_aU, 5);
        ItemStack fish = craft(raw);
        assertEquals(1, Integer.bitCount(FoodFlavor.getFlavorFlags(fish)));
        assertEquals(1, fish.field_77994_a);
        assertEquals(0, FoodFlavor.getFlavorFlags(raw));
        assertNull(craft(new ItemStack(Item.field_77698_e[256 + 7500])));
        assertNull(craft(new ItemStack(Item.field_77754_aU), new ItemStack(Item.field_77741_bi)));
    }

    private static String tooltip(ItemStack stack, boolean hovered)
    {
        InventoryCrafting inventory = new InventoryCrafting(null, 1, 1);
        inventory.func_70299_a(0, stack);
        GuiContainer gui = new GuiContainer(null);
        // The GUI's hovered slot is set only when hovered is true. The GUI is the current screen
        // for the one captured tick, then cleared.
        gui.theSlot = hovered ? new Slot(inventory, 0, 0, 0) : null;
        Minecraft.func_71410_x().field_71462_r = gui;
        String printed = TestHost.printed(new Runnable()
        {
            public void run() { TestHost.ticks(1); }
        });
        Minecraft.func_71410_x().field_71462_r = null;
        return printed;
    }

    @Test
    public void theTooltipNamesTheHoveredStacksFlavours()
    {
        ItemStack fish = new ItemStack(Item.field_77754_aU);
        // An unflavoured stack prints nothing. KETCHUP|SALT prints "] Ketchup" and "] Salty" but
        // no garlic line, and with no hovered slot nothing prints.
        assertEquals("", tooltip(fish, true));
        FoodFlavor.setFlavorFlag(fish, FoodFlavor.KETCHUP | FoodFlavor.SALT);
        String drawn = tooltip(fish, true);
        assertTrue(drawn, drawn.contains("] Salty") && drawn.contains("] Ketchup") && !drawn.contains("Garlic"));
        assertEquals("", tooltip(fish, false));
    }

    private static String hud()
    {
        return TestHost.printed(new Runnable()
        {
            public void run() { Example.drawHud(); }
        });
    }

    @Test
    public void theHudDrawsGaugesCaptionsAndNotifications()
    {
        TextureMap items = new TextureMap(1);
        items.func_94247_b();
        // Every stat needs an icon registered as survivalist:<name> in texture map 1.
        for (PlayerStat stat : PlayerStat.STATS)
            assertTrue(items.registered.contains("survivalist:" + stat.name));

        PlayerStat.STAMINA.set(0);
        // The first frame's output is not checked; the depletion message is expected in the
        // second.
        hud();
        assertTrue(hud().contains("stamina depleted!"));
        // RangeAdd(2000) takes the thirst maximum from 20000 to 22000, announced in the exact text
        // below, double space included. Spirit's maximum, unchanged, is not announced.
        new StatEff.RangeAdd(2000, PlayerStat.THIRST).apply();
        PlayerStat.notify("Heart Attack!!!");
        String drawn = hud();
        assertTrue(drawn, drawn.contains("thirst maximum  increased to 22000.0 !") && drawn.contains("Heart Attack!!!"));
        assertFalse(drawn.contains("spirit 24000"));

        // debug_mode is switched back before the assertion, so a failure does not leave it on for
        // later tests.
        ModSurvivalist.instance.debug_mode = true;
        drawn = hud();
        ModSurvivalist.instance.debug_mode = false;
        assertTrue(drawn, drawn.contains("] " + PlayerStat.SPIRIT));
    }

    @Test
    public void theThermometerShowsTheTemperature()
    {
        new TextureMap(1).func_94247_b();
        ItemMonitor thermometer = (ItemMonitor) Item.field_77698_e[256 + 7500];
        // Each pair is a temperature and the expected icon suffix: 0 gives thermo_0, 1.3 gives
        // thermo_3 and 3 gives thermo_6.
        for (float[] t : new float[][] { { 0, 0 }, { 1.3f, 3 }, { 3, 6 } })
        {
            PlayerStat.TEMP.set(t[0]);
            assertEquals("survivalist:thermo_" + (int) t[1], thermometer.func_77617_a(0).name);
        }
    }
}
