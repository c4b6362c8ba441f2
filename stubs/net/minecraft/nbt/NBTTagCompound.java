// Stand-in for Minecraft 1.5.2's net.minecraft.nbt.NBTTagCompound, not the real one: only what this mod, its example and tests use.
package net.minecraft.nbt;

import java.io.Serializable;
import java.util.HashMap;

public class NBTTagCompound implements Serializable
{
    /** The tags by name; StatStorage reads this map as the first declared field. */
    private HashMap<String, Object> tagMap = new HashMap<String, Object>();

    private Object get(String key, Object missing)
    {
        Object o = tagMap.get(key);
        return o == null ? missing : o;
    }

    public void func_74768_a(String key, int value) { tagMap.put(key, value); }
    public int func_74762_e(String key) { return (Integer) get(key, 0); }
    public void func_74776_a(String key, float value) { tagMap.put(key, value); }
    public float func_74760_g(String key) { return (Float) get(key, 0f); }
    public void func_74783_a(String key, int[] value) { tagMap.put(key, value); }
    public int[] func_74759_k(String key) { return (int[]) get(key, new int[0]); }
    public void func_74766_a(String key, NBTTagCompound value) { tagMap.put(key, value); }
    public NBTTagCompound func_74775_l(String key) { return (NBTTagCompound) get(key, new NBTTagCompound()); }
    public boolean func_74764_b(String key) { return tagMap.containsKey(key); }

    public NBTTagCompound func_74737_b()
    {
        NBTTagCompound copy = new NBTTagCompound();
        // Nested compounds and arrays are shared; Minecraft's copy copies each tag.
        copy.tagMap.putAll(tagMap);
        return copy;
    }
}
