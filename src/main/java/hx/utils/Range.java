/*
 * Float interval with public bounds; restricted clamps, e.g. 10 in 0..8 gives 8.
 */
package hx.utils;

public class Range {
	public float s,e;
	public Range(int start, int end)
	{
		this.s = start;
		this.e = end;
	}
	public boolean isIn(float num)
	{
		return s <= num && num <= e;
	}
	public float restricted(float value)
	{
		if(isIn(value))
			return value;
		return e > value?s:e;
	}
}
