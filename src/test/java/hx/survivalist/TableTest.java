/*
 * Tests the table block with a fresh player and world for each test. Clicks on its top place, take
 * or craft items in four quadrants, and breaking the block drops them. Its contents and yaws
 * travel through NBT, the description packet and both renderers. Chain recipes and a minimal
 * SynchronizedTileEntity subclass are tested on their own, outside the world.
 */
package hx.survivalist;

import static org.junit.Assert.*;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import hx.survivalist.block.BlockTable;
import hx.survivalist.block.TileEntityTable;
import hx.survivalist.example.Example;
import hx.utils.ItemMatcher;
import hx.utils.SynchronizedTileEntity;

import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.packet.Packet132TileEntityData;
import net.minecraft.world.World;

import org.junit.Before;
import org.junit.Test;

/** The table block and its tile entity, the chain recipes and synchronized tile entities. */
public class TableTest
{
    private static final Item knife = new Item(3010).func_77655_b("knife");
    private static final int FISH = Item.field_77754_aU.field_77779_bT, BEEF = Item.field_77741_bi.field_77779_bT,
            PORK = Item.field_77784_aq.field_77779_bT;
    /**
     * Static because CraftingManager's recipe list outlives each test instance; without it every
     * test would add another KnifeOnFish.
     */
    private static boolean recipeAdded;
    private EntityPlayerMP player;
    private TileEntityTable table;

    @Before
    public void setUp() throws Exception
    {
        // Each login gives a new world, so the table placed below never carries items from an
        // earlier test.
        player = TestHost.login();
        Example.world.setBlock(0, 64, 0, BlockTable.instance);
        table = (TileEntityTable) Example.world.func_72796_p(0, 64, 0);
        if (!recipeAdded)
            GameRegistry.addRecipe(new KnifeOnFish());
        recipeAdded = true;
    }

    /** A vanilla-style recipe as the game would hold it: a fish and a knife give beef. */
    static class KnifeOnFish implements IRecipe
    {
        /**
         * Matches exactly one fish and one knife with any number of empty slots. Fish are counted
         * by item id and knives by Item identity, so two fish, or a fish, a knife and anything
         * else, fail.
         */
        public boolean func_77569_a(InventoryCrafting grid, World world)
        {
            int fish = 0, knives = 0, others = 0;
            for (int i = 0; i < grid.func_70302_i_(); i++)
            {
                ItemStack is = grid.func_70301_a(i);
                if (is != null && is.field_77993_c == FISH) fish++;
                else if (is != null && is.func_77973_b() == knife) knives++;
                else if (is != null) others++;
            }
            return fish == 1 && knives == 1 && others == 0;
        }
        public ItemStack func_77572_b(InventoryCrafting grid) { return new ItemStack(BEEF, 1, 0); }
        public int func_77570_a() { return 2; }
        public ItemStack func_77571_b() { return null; }
    }

    /**
     * Puts the stack in main-inventory slot 0, which the tests read back as the held item, and
     * clicks the top face (side 1, hitY 1).
     */
    private boolean click(ItemStack inHand, float hitX, float hitZ)
    {
        player.field_71071_by.mainInventory[0] = inHand;
        return BlockTable.instance.func_71903_a(Example.world, 0, 64, 0, player, 1, hitX, 1, hitZ);
    }

    @Test
    public void placingAndTakingItemsKeepsTheirYaw()
    {
        assertFalse(click(null, 0.7f, 0.2f));
        player.field_70177_z = 90;
        ItemStack fish = new ItemStack(FISH, 3, 0);
        // A click at x 0.7, z 0.2 lands in quadrant 1; only one of the three fish leaves the hand,
        // and the quadrant records the player's yaw of 90.
        assertTrue(click(fish, 0.7f, 0.2f));
        assertEquals(2, fish.field_77994_a);
        assertEquals(1, table.get(1).field_77994_a);
        assertEquals(90, table.yaw[1], 0);

        // An empty hand on a filled quadrant takes its item back and empties the quadrant.
        assertTrue(click(null, 0.7f, 0.2f));
        assertEquals(FISH, player.func_71045_bC().field_77993_c);
        assertNull(table.get(1));
    }

    @Test
    public void theHeldItemCraftsWithTheQuadrantOrTheWholeGrid()
    {
        table.set(0, new ItemStack(FISH, 1, 0));
        // A click at x 0.2, z 0.2 hits quadrant 0; fish plus the held knife matches KnifeOnFish,
        // so the fish becomes beef and the single knife is used up.
        assertTrue(click(new ItemStack(knife), 0.2f, 0.2f));
        assertEquals(BEEF, table.get(0).field_77993_c);
        assertNull(player.func_71045_bC());

        table.set(0, new ItemStack(FISH, 1, 0));
        ItemStack knives = new ItemStack(knife, 2);
        // With two knives only one is consumed, and the beef stays in quadrant 0 rather than
        // spilling into quadrant 1.
        assertTrue(click(knives, 0.2f, 0.2f));
        assertEquals(BEEF, table.get(0).field_77993_c);
        assertNull(table.get(1));
        assertEquals(1, knives.field_77994_a);

        for (int i = 0; i < 4; i++)
            table.set(i, new ItemStack(PORK, 1, 0));
        ItemStack pork = new ItemStack(PORK, 1, 0);
        // With every quadrant holding pork and no recipe that fits, the click fails and changes
        // neither the held stack nor quadrant 0.
        assertFalse(click(pork, 0.2f, 0.2f));
        assertEquals(1, pork.field_77994_a);
        assertEquals(1, table.get(0).field_77994_a);
    }

    @Test
    public void breakingTheTableDropsItsItems()
    {
        table.set(0, new ItemStack(FISH, 1, 0));
        table.set(3, new ItemStack(BEEF, 1, 0));
        // Two entities means one drop per filled quadrant; beef at index 1 shows the drops follow
        // quadrant order, with the fish from 0 before the beef from 3.
        BlockTable.instance.func_71852_a(Example.world, 0, 64, 0, 2500, 0);
        assertEquals(2, Example.world.loadedEntityList.size());
        assertEquals(BEEF, ((EntityItem) Example.world.loadedEntityList.get(1)).item.field_77993_c);
    }

    @Test
    public void contentsAndYawsSurviveNbtAndReachTheClientAndTheRenderers()
    {
        ItemStack fish = new ItemStack(FISH, 2, 0);
        // The salt flag must survive both copies too, not only the id and count.
        FoodFlavor.setFlavorFlag(fish, FoodFlavor.SALT);
        table.set(0, fish);
        table.yaw[0] = 45;
        NBTTagCompound nbt = new NBTTagCompound();
        table.func_70310_b(nbt);

        TileEntityTable loaded = new TileEntityTable();
        // Quadrant 1 is filled first and must come back empty, so reading replaces the contents
        // rather than merging into them.
        loaded.set(1, new ItemStack(BEEF, 1, 0));
        loaded.func_70307_a(nbt);
        TileEntityTable client = new TileEntityTable();
        client.onDataPacket(null, (Packet132TileEntityData) table.func_70319_e());
        for (TileEntityTable copy : new TileEntityTable[] { loaded, client })
        {
            assertEquals(2, copy.get(0).field_77994_a);
            assertEquals(FoodFlavor.SALT, FoodFlavor.getFlavorFlags(copy.get(0)));
            assertEquals(45, copy.yaw[0], 0);
            assertNull(copy.get(1));
        }
        ClientRegistry.renderers.get(TileEntityTable.class).func_76894_a(table, 0, 0, 0, 1f);

        RenderBlocks renderer = new RenderBlocks();
        int renderId = BlockTable.instance.func_71857_b();
        RenderingRegistry.blockRenderers.get(renderId).renderWorldBlock(Example.world, 0, 64, 0, BlockTable.instance, renderId, renderer);
        // drawnIcons holds one icon per side in side order, so index 1 is the top face; the world
        // render draws BlockTable.top there, while getIcon for side 1 returns BlockTable.inv.
        assertSame(BlockTable.top, renderer.drawnIcons.get(1));
        assertSame(BlockTable.inv, BlockTable.instance.func_71858_a(1, 0));
    }

    @Test
    public void aChainRecipeTurnsEachItemIntoTheNextWithItsTool()
    {
        ItemMatcher fish = new ItemMatcher(FISH), tool = new ItemMatcher(knife.field_77779_bT), beef = new ItemMatcher(BEEF);
        ItemStack knifeStack = new ItemStack(knife), axe = new ItemStack(PORK, 1, 0);
        // Matchers alternate item, tool, item: fish with the knife (0, 1) gives beef (2), and beef
        // with the pork stack named axe (3) gives fish of metadata 3 (4).
        ChainRecipe chain = new ChainRecipe(new ItemMatcher[] { fish, tool, beef, new ItemMatcher(PORK), new ItemMatcher(FISH, 3) });
        assertEquals(BEEF, ((ItemStack) chain.getResults(knifeStack, new ItemStack(FISH, 1, 0)).get(0)).field_77993_c);
        ItemStack last = (ItemStack) chain.getResults(axe, new ItemStack(BEEF, 1, 0)).get(0);
        assertEquals(3, last.func_77960_j());
        // Fish with axe fails because the fish's tool in the chain is the knife; getResults then
        // returns null, not an empty list.
        assertFalse(chain.match(axe, new ItemStack(FISH, 1, 0)));
        assertNull(chain.getResults(axe, new ItemStack(FISH, 1, 0)));

        assertTrue(new ChainRecipe(new ItemMatcher[] { fish, tool, beef }).match(knifeStack, new ItemStack(FISH, 1, 0)));
    }

    static class Counter extends SynchronizedTileEntity
    {
        int count;
        /**
         * These hooks are all the subclass writes; the round trip below relies on
         * SynchronizedTileEntity calling them on both the NBT and packet paths.
         */
        protected void toNBT(NBTTagCompound nbt) { nbt.func_74768_a("count", count); }
        protected void fromNBT(NBTTagCompound nbt) { count = nbt.func_74762_e("count"); }
    }

    @Test
    public void aSynchronizedTileEntityRoundTripsItsState()
    {
        Counter counter = new Counter(), loaded = new Counter(), client = new Counter();
        counter.count = 5;
        counter.field_70329_l = 3;
        NBTTagCompound nbt = new NBTTagCompound();
        counter.func_70310_b(nbt);
        loaded.func_70307_a(nbt);
        client.onDataPacket(null, (Packet132TileEntityData) counter.func_70319_e());
        assertEquals(5, loaded.count);
        // field_70329_l, which the subclass never writes, also survives both paths alongside
        // count.
        assertEquals(3, loaded.field_70329_l);
        assertEquals(5, client.count);
        assertEquals(3, client.field_70329_l);
    }
}
