/*
 * Fires when isTrue holds, then ignores the condition for interval ticks, counting wait down
 * before each check.
 */
package hx.survivalist.tick;

public abstract class ConditionLoopTick implements Tickable{
	
	private int wait;
	private int interval;
	
	public ConditionLoopTick(int interval)
	{
		this.interval = interval;
		wait = 0;
	}
	
	@Override
	public boolean tick()
	{
		if(wait > 0)
			--wait;
		if(wait == 0 && isTrue())
		{
			wait = interval;
			return true;
		}
		return false;
	}

	public abstract boolean isTrue();

}
