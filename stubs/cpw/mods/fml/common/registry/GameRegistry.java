// Stand-in for FML (Forge Mod Loader)'s cpw.mods.fml.common.registry.GameRegistry, not the real one: only what this mod, its example and tests use.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.IPlayerTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry
{
    public static final List<IPlayerTracker> playerTrackers = new ArrayList<IPlayerTracker>();
    public static final Map<String, Block> blocks = new HashMap<String, Block>();
    public static final Map<String, Class<? extends TileEntity>> tileEntities = new HashMap<String, Class<? extends TileEntity>>();

    public static void registerPlayerTracker(IPlayerTracker tracker) { playerTrackers.add(tracker); }
    public static void addRecipe(IRecipe recipe) { CraftingManager.func_77594_a().getRecipeList().add(recipe); }
    public static void registerBlock(Block block, String name) { blocks.put(name, block); }
    /**
     * Only records the class under its id; FML's method also registers it through
     * TileEntity.addMapping, which this stub never calls.
     */
    public static void registerTileEntity(Class<? extends TileEntity> cls, String id) { tileEntities.put(id, cls); }
}
