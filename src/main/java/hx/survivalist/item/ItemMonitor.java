/*
 * Item whose icon shows the player's TEMP stat rather than its damage value. Seven textures,
 * thermo_0 to thermo_6, are registered in order, and the icon lookup turns the current TEMP into
 * an index into them.
 */
package hx.survivalist.item;

import hx.survivalist.stat.PlayerStat;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.util.Icon;

public class ItemMonitor extends Item
{
	private Icon icons[] = new Icon[7];
	public ItemMonitor(int itemId)
	{
		super(itemId);
		this.func_77637_a(CreativeTabs.field_78040_i);
	}
	
	@Override
	public void func_94581_a(IconRegister register)
	{
		for(int i=0;i<icons.length;++i)
			icons[i] = register.func_94245_a("survivalist:thermo_"+i);
	}
	
	public Icon func_77617_a(int damage)
	{
		// Doubling and adding 0.5 before truncating rounds TEMP to the nearest half step. For
		// example, TEMP 1.2 gives 2.9, which becomes index 2. The array has seven entries, so val
		// must stay between 0 and 6.
		int val = (int) (PlayerStat.TEMP.get()*2+0.5F);
		return icons[val];
	}
}
