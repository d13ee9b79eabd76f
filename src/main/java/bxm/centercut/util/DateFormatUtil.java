/*
 * Returns the current time as text in four fixed patterns, building a new formatter on every call.
 * The suffixes 23 and 19 are the result lengths of the full timestamp with and without
 * milliseconds.
 */
package bxm.centercut.util;

import bxm.common.util.ThreadSafeSimpleDateFormat;

import java.util.Date;

/**
 * 날짜 유틸
 * 
 *
 */
public class DateFormatUtil {

	public static String getDateFormat23() {

		return new ThreadSafeSimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date());

	}

	public static String getDateFormat19() {

		return new ThreadSafeSimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());

	}

	public static String getDateForSystemDate() {

		return new ThreadSafeSimpleDateFormat("yyyyMMdd").format(new Date());

	}

	public static String getTimeForSystemDate() {

		return new ThreadSafeSimpleDateFormat("HHmmss").format(new Date());

	}
}
