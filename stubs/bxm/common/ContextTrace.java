/*
 * Stand-in for the host framework's context trace: the host sets the local context.
 */
package bxm.common;

public class ContextTrace {
	private static volatile Object localContext;

	public static Object getLocalContext() {
		return localContext;
	}

	public static void setLocalContext(Object context) {
		localContext = context;
	}
}
