/*
 * Stand-in for the host framework's string utilities.
 */
package bxm.common.util;

public class StringUtils {
	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}
}
