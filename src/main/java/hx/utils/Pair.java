package hx.utils;

/**
 * Two values; pairs of equal values are equal and hash alike, so they serve as map keys.
 */
public class Pair<A, B>
{
	public final A first;
	public final B second;

	public Pair(A first, B second)
	{
		this.first = first;
		this.second = second;
	}

	@Override
	public boolean equals(Object o)
	{
		// Only instanceof Pair is checked, so Pairs of other type arguments with equal values are
		// equal.
		if (!(o instanceof Pair))
			return false;
		Pair p = (Pair) o;
		return (first == null ? p.first == null : first.equals(p.first))
				&& (second == null ? p.second == null : second.equals(p.second));
	}

	@Override
	public int hashCode()
	{
		// A null part counts as 0, so (null, null) hashes to 0; otherwise 31 * first + second.
		return (first == null ? 0 : first.hashCode()) * 31 + (second == null ? 0 : second.hashCode());
	}
}
