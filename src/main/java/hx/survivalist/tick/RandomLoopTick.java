/*
 * Fires after a countdown drawn from [min, max) at construction and after each firing, using one
 * shared Random; max must exceed min.
 */
package hx.survivalist.tick;

import java.util.Random;

public class RandomLoopTick implements Tickable{
	
	private static Random rand = new Random();
	
	private final int min;
	private final int max;
	private int current = 0;
	
	public RandomLoopTick(int interval_min, int interval_max)
	{
		this.min = interval_min;
		this.max = interval_max;
		current = rand.nextInt(max-min)+min;
	}
	
	@Override
	public boolean tick()
	{
		if(current == 0)
		{
			current = rand.nextInt(max-min)+min;
			return true;
		}
		--current;
		return false;
	}
}
