/*
 * Stand-in for the host framework's thread-safe date format, handed on to java.time.
 */
package bxm.common.util;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;

public class ThreadSafeSimpleDateFormat {
	private final DateTimeFormatter formatter;

	public ThreadSafeSimpleDateFormat(String pattern) {
		formatter = DateTimeFormatter.ofPattern(pattern);
	}

	public String format(Date date) {
		return formatter.format(date.toInstant().atZone(ZoneId.systemDefault()));
	}
}
