/*
 * Returns true on every interval-th call; interval must be nonzero for the modulo.
 */
package hx.survivalist.tick;

public class LoopTick implements Tickable{
	
	private final int interval;
	private int current = 0;
	
	public LoopTick(int interval)
	{
		this.interval = interval;
	}
	
	@Override
	public boolean tick()
	{
		current = (current+1)%interval;
		return current == 0;
	}
}
