/*
 * Stand-in for the host framework's application context: the host says whether it runs a batch.
 */
package bxm.container;

public class LApplicationContext {
	private static volatile boolean batchContext;

	public static boolean isBatchContext() {
		return batchContext;
	}

	public static void setBatchContext(boolean batch) {
		batchContext = batch;
	}
}
