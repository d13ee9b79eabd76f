/*
 * Opens JMX connections to a management service URL and checks whether that service can be
 * reached. getJMXConnector either connects with default settings or builds an environment map from
 * a comma-separated key=value string, and it logs any failure and returns null instead of
 * throwing. isConnected obtains a connector this way, reports whether one was returned, and closes
 * it again.
 */
package bxm.centercut.util;

import bxm.common.util.StringUtils;

import java.io.IOException;
import java.util.HashMap;

import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InstanceUtils {
	private static Logger logger = LoggerFactory.getLogger(InstanceUtils.class);

	/**
	 * The caller owns a non-null result and must close it.
	 */
	public static JMXConnector getJMXConnector(String mgmtServiceUrl) {

		JMXConnector connector = null;
		JMXServiceURL serviceUrl = null;

		try {

			serviceUrl = new JMXServiceURL(mgmtServiceUrl);
			connector = JMXConnectorFactory.connect(serviceUrl);
			connector.connect();

		} catch (Exception e) {
			connector = null;
			logger.error("Failed to get JMX connector. ", e);
		}

		return connector;

	}

	public static JMXConnector getJMXConnector(String mgmtServiceUrl, String mgmtEnvProps) {
		JMXConnector connector = null;
		JMXServiceURL serviceUrl = null;
		HashMap<String, String> env = null;

		try {
			serviceUrl = new JMXServiceURL(mgmtServiceUrl);
			// For example, "a=1,b=2" yields two entries, while pieces like "c" or "d=1=2" are
			// skipped because they don't split into exactly two parts.
			String[] tempProps = mgmtEnvProps.split("[,]");
			String[] keyValueTemp = null;

			if (logger.isDebugEnabled()) {
				logger.debug("mgmtServiceUrl = {}", mgmtServiceUrl);
				logger.debug("tempProps.length = {}", tempProps.length);
			}

			// This is reached only for strings made of commas, such as ",,", because split drops
			// trailing empty strings.
			if (tempProps.length < 1) {
				return null;
			}

			env = new HashMap<String, String>();
			for (int i = 0; i < tempProps.length; i++) {
				if (logger.isDebugEnabled()) {
					logger.debug("tempProps[{}] = {}", i, tempProps[i]);
				}
				keyValueTemp = tempProps[i].split("[=]");
				if (keyValueTemp.length == 2) {
					env.put(keyValueTemp[0], keyValueTemp[1]);
				}
			}
			
			// 연결 timeout 설정
			// These puts come after the loop, so they override the same keys given in
			// mgmtEnvProps.
			env.put("jmx.remote.x.waiting.timeout", "1500");
			env.put("jeus.jndi.jns.connecttimeout", "1500");
			env.put("jeus.jndi.local.tmout", "1500");
			
			connector = JMXConnectorFactory.connect(serviceUrl, env);
			connector.connect();

		} catch (Exception e) {
			connector = null;
			logger.error("Failed to get JMX Connector", e);
		}
		return connector;
	}

	public static boolean isConnected(String mgmtServiceUrl) {
		boolean isConnected = false;
		JMXConnector connector = getJMXConnector(mgmtServiceUrl);
		if (connector != null) {
			isConnected = true;
			try {
				// A failed close is only logged, and the result stays true because the connection
				// itself succeeded.
				connector.close();
			} catch (IOException e) {
				logger.error("Exception 무시", e);
			}
		}
		return isConnected;
	}

	public static boolean isConnected(String mgmtServiceUrl, String mgmtEnvProps) {
		boolean isConnected = false;
		JMXConnector connector = null;
		// Empty props take the default connector, so the parser never sees an empty string.
		if (StringUtils.isEmpty(mgmtEnvProps)) {
			connector = getJMXConnector(mgmtServiceUrl);
		} else {
			connector = getJMXConnector(mgmtServiceUrl, mgmtEnvProps);
		}
		if (connector != null) {
			isConnected = true;
			try {
				connector.close();
			} catch (IOException e) {
				logger.error("Exception 무시", e);
			}
		}
		return isConnected;
	}

}
