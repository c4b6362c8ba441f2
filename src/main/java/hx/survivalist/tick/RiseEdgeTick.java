/*
 * Returns true only on ticks where isTrue turns from false to true, remembering the last result.
 */
package hx.survivalist.tick;

public abstract class RiseEdgeTick implements Tickable{
	
	private boolean state = false;
	
	@Override
	public boolean tick()
	{
		boolean result = false;
		boolean current = isTrue();
		if(current && !state)
			result = true;
		state = current;

		return result;
	}
	public abstract boolean isTrue();

}
