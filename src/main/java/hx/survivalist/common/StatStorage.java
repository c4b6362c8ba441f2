/*
 * Keeps each player's stats as int triples in one NBT compound keyed by player name, and moves
 * them between that compound, the static PlayerStat values and a survivalist.dat file in the
 * world's save folder. Each triple holds the id, the float bits of the value and the float bits of
 * range.e; toIntArray and fromIntArray convert in each direction. load merges the file without
 * overwriting entries already held, save writes the whole compound, and the set of loaded worlds
 * decides when memory is dropped.
 */
package hx.survivalist.common;

import cpw.mods.fml.relauncher.ReflectionHelper;

import hx.survivalist.stat.PlayerStat;
import hx.utils.Debug;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class StatStorage {
    
    private NBTTagCompound data;
    /**
     * Worlds whose file has been merged: get uses this set to load lazily, and unload clears data
     * once it is empty.
     */
    private HashSet loaded;
    
    public StatStorage() {
        data = new NBTTagCompound();
        loaded = new HashSet();
    }
    
    public void put(EntityPlayer ep, int[] list) {
        data.func_74783_a(ep.func_70023_ak(), list);
    }
    
    /**
     * Loads the player's world file if needed, then builds an entry for a missing name by
     * resetting every non-null stat and packing them. The reset changes the shared static stats
     * before their values are stored.
     */
    public int[] get(EntityPlayer ep) {
        
        while(ep.field_70170_p == null);
        
        if(!loaded.contains(ep.field_70170_p)) load(ep.field_70170_p);
        if(!data.func_74764_b(ep.func_70023_ak())) {
            for(PlayerStat stat : PlayerStat.STATS)
                if (stat != null) stat.reset();
            data.func_74783_a(ep.func_70023_ak(), toIntArray(PlayerStat.STATS));
        }
        return data.func_74759_k(ep.func_70023_ak());
    }
    
    public void load(World world) {
        world.func_72860_G().func_75760_g();
        File f = saveFile(world);
        
        try {
            if(!f.exists()) {
                Debug.log(Level.FINE, "Skipped since {0} doesn't exist.", f.getPath());
                return;
            }
            FileInputStream fis = new FileInputStream(f);            
            NBTTagCompound newTags = CompressedStreamTools.func_74796_a(fis);
            HashMap tagMap = ReflectionHelper.getPrivateValue(NBTTagCompound.class, newTags, 0);
            Set<String> keys = tagMap.keySet();
            // Keys already in memory win over the file, so changes not yet saved survive a reload.
            for(String tag : keys)
                if(!data.func_74764_b(tag)) data.func_74783_a(tag, newTags.func_74759_k(tag));
            // A missing file returns before this line, so that world is not marked loaded and is
            // tried again on the next get.
            loaded.add(world);
            
        } 
        catch (IOException e) { Debug.log(Level.WARNING, e, null); }
    }
    
    public void save(World world) {
        File f = saveFile(world);
        
        try {
            f.createNewFile();
            FileOutputStream fos = new FileOutputStream(f);
            CompressedStreamTools.func_74799_a(data, fos);
        }
        catch (IOException e) { Debug.log(Level.WARNING, e, null); }
    }
    
    public static int[] toIntArray(PlayerStat... stats) {
        // Three ints per stat; a null entry leaves a triple of zeros.
        int[] list = new int[stats.length * 3];
        for(int i=0; i<list.length; i+=3) {
            PlayerStat stat = stats[i/3];
            if(stat != null) {
                list[i]     = stat.id;
                list[i+1]   = Float.floatToIntBits(stat.get());
                list[i+2]   = Float.floatToIntBits(stat.range.e);
            }
        }
        return list;
    }
    
    public static void fromIntArray(int[] list) {
        for(int i=0; i<list.length; i+=3) {
            // list[i] indexes PlayerStat.STATS directly, so ids must be valid indices, and the
            // reads of i+1 and i+2 need a length that is a multiple of three.
            PlayerStat stat = PlayerStat.STATS[list[i]];
            if(stat != null) {
                // A negative float leaves its field unchanged, e.g. {id, bits of -1, bits of 80}
                // changes only range.e.
                float value = Float.intBitsToFloat(list[i+2]);
                if(value >= 0) stat.range.e = value;
                value = Float.intBitsToFloat(list[i+1]);
                if(value >= 0) stat.set(value);
                Debug.trace(stat.toString());
            }
        }
    }
    
    private File saveFile(World world) {
        return saveFile(world.func_72860_G().func_75760_g());
    }
    
    private File saveFile(String name) {
        MinecraftServer server = MinecraftServer.func_71276_C();
        if(server == null) return null;
        
        // When func_71262_S is false, the file goes under saves/<name> in the client directory;
        // otherwise the server resolves the path.
        if(!server.func_71262_S()) return new File(Minecraft.func_71380_b(), "saves/" + name + "/survivalist.dat");
        return server.func_71209_f("/" + name + "/survivalist.dat");
    }
    
    public void unload(World world) {
        loaded.remove(world);
        // Stored stats stay in memory until the last loaded world unloads.
        if(loaded.isEmpty()) data = new NBTTagCompound();
    }
    
}
