// Stand-in for Minecraft 1.5.2's net.minecraft.world.World, not the real one: only what this mod, its example and tests use.
package net.minecraft.world;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumMovingObjectType;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.util.Vec3Pool;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.storage.ISaveHandler;

/** A world of blocks kept by position, one biome, and the entities spawned in it. */
public class World implements IBlockAccess
{
    public Random field_73012_v = new Random();
    public final List<Entity> loadedEntityList = new ArrayList<Entity>();
    public BiomeGenBase biome = BiomeGenBase.field_76772_c;
    private final HashMap<String, Material> materials = new HashMap<String, Material>();
    private final HashMap<String, TileEntity> tileEntities = new HashMap<String, TileEntity>();
    private final Vec3Pool vecPool = new Vec3Pool();
    private final ISaveHandler saveHandler;

    /** The save folder is <Minecraft dir>/saves/<name>/. */
    public World(final String name)
    {
        new File(Minecraft.func_71380_b(), "saves/" + name).mkdirs();
        saveHandler = new ISaveHandler()
        {
            public String func_75760_g() { return name; }
        };
    }

    private static String key(int x, int y, int z) { return x + "," + y + "," + z; }

    public void setMaterial(int x, int y, int z, Material m) { materials.put(key(x, y, z), m); }

    /** Places a block: its material, and a tile entity for a BlockContainer. */
    public void setBlock(int x, int y, int z, Block block)
    {
        setMaterial(x, y, z, block.field_72018_cp);
        if (block instanceof BlockContainer)
        {
            TileEntity te = ((BlockContainer) block).func_72274_a(this);
            te.field_70331_k = this;
            te.field_70329_l = x;
            te.field_70330_m = y;
            te.field_70327_n = z;
            tileEntities.put(key(x, y, z), te);
        }
    }

    public Material func_72803_f(int x, int y, int z)
    {
        Material m = materials.get(key(x, y, z));
        return m == null ? Material.field_76249_a : m;
    }

    public TileEntity func_72796_p(int x, int y, int z) { return tileEntities.get(key(x, y, z)); }
    /**
     * Empty body here, unlike Minecraft, where this marks the block at that position for an
     * update.
     */
    public void func_72845_h(int x, int y, int z) { }
    public boolean func_72838_d(Entity e) { return loadedEntityList.add(e); }
    /**
     * Gives the same biome for every x and z, unlike Minecraft, where the biome is looked up per
     * column.
     */
    public BiomeGenBase func_72807_a(int x, int z) { return biome; }
    public Vec3Pool func_82732_R() { return vecPool; }
    public ISaveHandler func_72860_G() { return saveHandler; }

    /** Walks from start to end and returns the first non-air block; liquids only when asked. */
    public MovingObjectPosition func_72831_a(Vec3 start, Vec3 end, boolean stopOnLiquid, boolean ignoreNoBox)
    {
        double dx = end.field_72450_a - start.field_72450_a, dy = end.field_72448_b - start.field_72448_b, dz = end.field_72449_c - start.field_72449_c;
        // Samples about 20 points per block, so a 2-block ray takes 41 steps, and ignores
        // ignoreNoBox; Minecraft steps block by block and tests block bounds instead.
        int steps = (int) (Math.sqrt(dx * dx + dy * dy + dz * dz) * 20) + 1;
        for (int i = 0; i <= steps; i++)
        {
            double t = (double) i / steps;
            double x = start.field_72450_a + dx * t, y = start.field_72448_b + dy * t, z = start.field_72449_c + dz * t;
            int bx = (int) Math.floor(x), by = (int) Math.floor(y), bz = (int) Math.floor(z);
            Material m = func_72803_f(bx, by, bz);
            if (m != Material.field_76249_a && (stopOnLiquid || !m.liquid))
                return new MovingObjectPosition(EnumMovingObjectType.TILE, bx, by, bz);
        }
        return null;
    }
}
