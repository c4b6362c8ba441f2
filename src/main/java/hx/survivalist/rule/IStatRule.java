package hx.survivalist.rule;

/**
 * A rule yields the effect to run whenever its tick condition holds.
 */
public interface IStatRule
{
	/**
	 * return the effect when the changed condition is matched.
	 */
	public StatEff	getChange();
}
