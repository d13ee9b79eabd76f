/*
 * Chooses the deferred log level: it starts from the logging level of the current trace context
 * and replaces it with the level named in a system property, unless that value is DEFAULT in any
 * letter case.
 */
package bxm.centercut.util;

import bxm.centercut.constans.CcutConstants;
import bxm.common.ContextTrace;
import bxm.common.logging.ApplicationLogLevel;
import bxm.container.ServiceTraceContextImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 로그 처리를 위한 유틸입니다.
 * 
 */
public class CcutLogUtils {

	private static Logger logger = LoggerFactory.getLogger(CcutLogUtils.class);

	/**
	 * <p>
	 * deferred log 레벨을 정합니다.
	 * </p>
	 * 
	 * @return ApplicationLogLevel
	 */
	public static ApplicationLogLevel getApplicationLogLevel() {
		ApplicationLogLevel logLevel = ((ServiceTraceContextImpl) ContextTrace.getLocalContext()).getLoggingLevel();
		String logLevelStr = null;
		try {
			logLevelStr = System.getProperty(CcutConstants.DEFERRED_LOG_LEVEL_KEY);
			// A missing property makes toUpperCase throw, and an unknown name makes valueOf throw;
			// both land in the catch, which warns and keeps the context level.
			if (!("DEFAULT".equalsIgnoreCase(logLevelStr))) {
				logLevel = ApplicationLogLevel.valueOf(ApplicationLogLevel.class, logLevelStr.toUpperCase());
			}
		} catch (Throwable th) {
			logger.warn("Configured deferred log level[{}] is not supported. Use the application log level.", logLevelStr);
		}
		logger.debug("Deferred Log Level: [{}]", logLevel.levelName());
		return logLevel;
	}

}
