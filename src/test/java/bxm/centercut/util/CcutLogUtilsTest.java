/*
 * Checks that a deferred log level in a system property overrides the level of the local trace
 * context. A level name in any case wins, but "DEFAULT", an unknown name such as "loud" or no
 * property at all falls back to the context's INFO.
 */
package bxm.centercut.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import bxm.centercut.constans.CcutConstants;
import bxm.common.ContextTrace;
import bxm.common.logging.ApplicationLogLevel;
import bxm.container.ServiceTraceContextImpl;

import org.junit.jupiter.api.Test;

class CcutLogUtilsTest {

	@Test
	void systemPropertyChoosesTheDeferredLevelElseTheContextLevel() {
		// The context and the property are JVM-wide. They are put back in the finally block so
		// they do not leak into other tests.
		Object previous = ContextTrace.getLocalContext();
		ContextTrace.setLocalContext(new ServiceTraceContextImpl(ApplicationLogLevel.INFO));
		try {
			System.setProperty(CcutConstants.DEFERRED_LOG_LEVEL_KEY, "debug");
			assertEquals(ApplicationLogLevel.DEBUG, CcutLogUtils.getApplicationLogLevel());
			System.setProperty(CcutConstants.DEFERRED_LOG_LEVEL_KEY, "DEFAULT");
			assertEquals(ApplicationLogLevel.INFO, CcutLogUtils.getApplicationLogLevel());
			System.setProperty(CcutConstants.DEFERRED_LOG_LEVEL_KEY, "loud");
			assertEquals(ApplicationLogLevel.INFO, CcutLogUtils.getApplicationLogLevel());
			System.clearProperty(CcutConstants.DEFERRED_LOG_LEVEL_KEY);
			assertEquals(ApplicationLogLevel.INFO, CcutLogUtils.getApplicationLogLevel());
		} finally {
			System.clearProperty(CcutConstants.DEFERRED_LOG_LEVEL_KEY);
			ContextTrace.setLocalContext(previous);
		}
	}
}
