/*
 * Per-tick trigger: each call advances it and returns true when it fires.
 */
package hx.survivalist.tick;

public interface Tickable {

	public abstract boolean tick();

}
