// Stand-in for Minecraft 1.5.2's net.minecraft.block.Block, not the real one: only what this mod, its example and tests use.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

public class Block
{
    public static final Block[] field_71973_m = new Block[4096];
    public static final Block field_71988_x = new Block(5, Material.field_76245_d).func_71864_b("wood");

    public final int field_71990_ca;
    public final Material field_72018_cp;
    protected Icon field_94336_cN;
    private String unlocalizedName;
    public CreativeTabs tab;
    public float minX, minY, minZ, maxX, maxY = 1, maxZ;

    public Block(int id, Material material)
    {
        field_71990_ca = id;
        field_72018_cp = material;
        // Overwrites any block already in this slot, unlike Minecraft's constructor, which throws
        // IllegalArgumentException when the id is taken.
        field_71973_m[id] = this;
        func_71905_a(0, 0, 0, 1, 1, 1);
    }

    public Block func_71864_b(String name)
    {
        unlocalizedName = name;
        return this;
    }

    public void func_71905_a(float x0, float y0, float z0, float x1, float y1, float z1)
    {
        minX = x0; minY = y0; minZ = z0; maxX = x1; maxY = y1; maxZ = z1;
    }

    public Block func_71849_a(CreativeTabs tab)
    {
        this.tab = tab;
        return this;
    }

    public int func_71857_b() { return 0; }
    public boolean func_71926_d() { return true; }
    public Icon func_71858_a(int side, int meta) { return field_94336_cN; }

    public void func_94332_a(IconRegister register)
    {
        field_94336_cN = register.func_94245_a(unlocalizedName);
    }

    public boolean func_71903_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
    {
        return false;
    }

    public void func_71852_a(World world, int x, int y, int z, int id, int meta)
    {
    }
}
