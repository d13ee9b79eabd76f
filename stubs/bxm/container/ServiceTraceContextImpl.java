/*
 * Stand-in for the host framework's service trace context, holding the service's logging level.
 */
package bxm.container;

import bxm.common.logging.ApplicationLogLevel;

public class ServiceTraceContextImpl {
	private ApplicationLogLevel loggingLevel;

	public ServiceTraceContextImpl(ApplicationLogLevel loggingLevel) {
		this.loggingLevel = loggingLevel;
	}

	public ApplicationLogLevel getLoggingLevel() {
		return loggingLevel;
	}
}
