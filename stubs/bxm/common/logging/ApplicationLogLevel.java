/*
 * Stand-in for the host framework's application log levels.
 */
package bxm.common.logging;

public enum ApplicationLogLevel {
	TRACE, DEBUG, INFO, WARN, ERROR;

	public String levelName() {
		return name();
	}
}
