/*
 * Thin wrappers over the java.util.logging logger named Survivalist; the tests attach a handler to
 * that same name to count records.
 */
package hx.utils;

import java.util.logging.Level;
import java.util.logging.Logger;

public class Debug
{
	private static final Logger LOG = Logger.getLogger("Survivalist");

	public static void log(Level level, String message, Object param)
	{
		LOG.log(level, message, param);
	}

	public static void log(Level level, Throwable thrown, String message)
	{
		// With no message, the throwable's string form becomes the logged text.
		LOG.log(level, message == null ? String.valueOf(thrown) : message, thrown);
	}

	/**
	 * Traces a value at FINE level.
	 */
	public static void trace(Object value)
	{
		LOG.log(Level.FINE, String.valueOf(value));
	}
}
