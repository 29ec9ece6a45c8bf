/*
 * Logging contract with one method per level, plus two methods that take the level as an argument,
 * one of them with a cause.
 */
package ch.app;

import ch.clx.map.logging.LogLevel;

public interface Logger2 {
	void verbose(String msg);

	void log(String msg, LogLevel level, Throwable cause);

	void error(String msg, Throwable cause);

	void debug(String msg);

	void logAtLevel(String msg, LogLevel level);

	void info(String msg);

	void warn(String msg);

	void fatal(String msg);
}
