/*
 * Food item built with zero values in its ItemFood arguments. Its single texture takes the
 * survivalist domain plus the func_77658_a string with that string's first five characters
 * removed.
 */
package hx.survivalist.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.item.ItemFood;

public class ItemStatFood extends ItemFood
{
	public ItemStatFood(int itemID)
	{
		super(itemID, 0, 0, false);
		this.func_77848_i();
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IconRegister iconRegister)
	{
	   this.field_77791_bV = iconRegister.func_94245_a("survivalist:" + func_77658_a().substring(5));
    }
}
