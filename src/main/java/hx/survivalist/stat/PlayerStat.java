/*
 * Holds the player's tracked stats, each a float clamped to a Range, plus a static queue of timed
 * captions. init must run first: it allocates STATS and builds six stats, and the constructor
 * gives each the first free slot, so ids run 0 to 5 in creation order. set and add clamp through
 * Range.restricted, and reset restores the initial maximum and value. animate, getProgress and
 * getCaption share a per-stat step counter that only getProgress advances.
 */
package hx.survivalist.stat;

import hx.survivalist.ModSurvivalist;
import hx.utils.Range;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.util.Icon;

public class PlayerStat
{
	public static PlayerStat[] STATS;
	
	public static PlayerStat STAMINA,THIRST, SPIRIT, EXHAUST, TEMP, HEALTH;
	
	public static void init()
	{
		STATS = new PlayerStat[6];

		STAMINA = new PlayerStat("stamina", 0, ModSurvivalist.instance.stamina_max, ModSurvivalist.instance.stamina_max);
		THIRST  = new PlayerStat("thirst" , 0, ModSurvivalist.instance.thirst_max , ModSurvivalist.instance.thirst_max);
		SPIRIT  = new PlayerStat("spirit" , 0, ModSurvivalist.instance.spirit_max , ModSurvivalist.instance.spirit_max);
		EXHAUST = new PlayerStat("exhaust", 0, 8, 0f);
		TEMP    = new PlayerStat("temperature", 0, 3, 1f);
		HEALTH  = new PlayerStat("health",0, 200, 100);
	}
	
	/**
	 * Parallel lists: lengths holds the remaining call count for the caption at the same index.
	 */
	private static ArrayList captions  = new ArrayList();
	private static ArrayList lengths   = new ArrayList();
	/**
	 * Every entry starts at 400 in insertion order, so expired ones sit at the head; each caption
	 * is returned for 400 calls.
	 */
	public static List getRenderCaptions()
	{
		// drop expired captions, then count down the remaining ones
		while(lengths.size() > 0 && (Integer)lengths.get(0) == 0)
		{
			lengths.remove(0);
			captions.remove(0);
		}
		for(int i = 0; i < lengths.size();i++)
		{
			lengths.set(i, (Integer)lengths.get(i)-1);
		}
		return captions;
	}
	public static void notify(String message)
	{
		lengths.add(400);
		captions.add(message);
	}
	public final Range range;
	public final String name;
	private float current;
	public final int id;
	protected Icon statIcon;
	

	private int     animate_length   = 0, animate_progress=0;
	
	public final float init_range,init_value;
	
	private String caption;
	
	protected PlayerStat(String name, int min, int max, float initial)
	{
		this.name = name;
		this.range = new Range(min,max);
		this.current = initial;
		init_range = max;
		init_value = initial;

		int i=0;
		while(STATS[i] != null)
			++i;
		// Needs STATS allocated by init, which holds exactly six stats.
		STATS[id = i] = this;
	}
	public String toString()
	{
		return name+" "+current+"/"+range.e+" ("+init_value+"/"+init_range+")";
	}
	
	public float get()
	{
		return current;
	}
	public void set(float value)
	{
		// Out-of-range values snap to a bound, e.g. HEALTH set(250) gives 200.
		current = range.restricted(value);
	}
	public void add(float value)
	{
		current = range.restricted(current + value);
	}
	
	public void registerIcon(IconRegister ir)
	{
		statIcon = ir.func_94245_a("survivalist:"+name);
	}
	public Icon getIcon()
	{
		return statIcon;
	}
	public void animate(int ticks,String caption)
	{
		this.caption = caption;
		// A running animation keeps its length and progress; only the caption is replaced.
		if(animate_progress < animate_length)
			return;
		
		animate_progress = 0;
		this.animate_length = ticks;
	}
	public float getProgress(float partialTick)
	{
		if(animate_progress >= animate_length)
			return 0f;
		
		// Each call advances one step; with length 20, calls return (0+pt)/20 through (19+pt)/20,
		// then 0.
		return (animate_progress++ + partialTick) / animate_length;
	}
	public void reset()
	{
		// Only the upper bound is restored; the lower bound s is left as it is.
		this.range.e = this.init_range;
		this.current = this.init_value;
	}
	public String getCaption()
	{
		if(animate_progress >= animate_length)
			return null;

		if(caption == null)
			return null;

		return name+" "+caption;
	}
	
	public static int toId(String statName)
	{
		// Linear scan by name; returns -1 when no stat matches.
		for(PlayerStat st: STATS)
			if(st.name.equals(statName))
				return st.id;
		return -1;
	}
}
