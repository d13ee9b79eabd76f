/*
 * Stand-in for the host's service runtime, the ICcutExecutor configured as
 * bxm.centercut.remote.executor. It runs the services the host registers under a transaction code
 * in this JVM: an online call by its code, a main or processor call by the code in its header (the
 * URL is only logged), an asynchronous call on another thread. An unknown code is refused.
 */
package bxm.container;

import bxm.centercut.dto.SCC200101In;
import bxm.centercut.dto.SCC200101Out;
import bxm.centercut.dto.SCC300101In;
import bxm.centercut.dto.SCC300101Out;
import bxm.centercut.inf.ICcutExecutor;
import bxm.omm.root.IOmmObject;
import bxm.request.ContextHeader;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CcutServiceExecutor implements ICcutExecutor {

	private static Logger logger = LoggerFactory.getLogger(CcutServiceExecutor.class);

	/** A service of the host: its input to its output. */
	public interface Service {
		Object execute(Object input) throws Exception;
	}

	private static final Map<String, Service> services = new ConcurrentHashMap<String, Service>();

	public static void register(String trxCd, Service service) {
		services.put(trxCd, service);
	}

	private static Service find(String trxCd) {
		Service service = services.get(trxCd);
		if (service == null) {
			throw new IllegalArgumentException("No service registered for transaction code [" + trxCd + "]");
		}
		return service;
	}

	@SuppressWarnings("unchecked")
	public <R, S> S executeOnline(String trxCd, R svcInput) throws Exception {
		return (S) find(trxCd).execute(svcInput);
	}

	public void executeAsyncCcut(final String trxCd, final IOmmObject svcInput, final int retryCnt) throws Exception {
		final Service service = find(trxCd);
		new Thread(() -> {
			for (int i = 0; i <= retryCnt; i++) {
				try {
					service.execute(svcInput);
					return;
				} catch (Exception e) {
					logger.error("Asynchronous service [{}] failed, try {} of {}.", trxCd, i + 1, retryCnt + 1, e);
				}
			}
		}, "ccut-async-" + trxCd).start();
	}

	public SCC200101Out executeCcutMain(String ccMainUrl, ContextHeader header, SCC200101In requestData) throws Exception {
		logger.info("C/C Main [{}] of domain [{}] called at [{}]", header.getTrxCd(), header.getDomainId(), ccMainUrl);
		return (SCC200101Out) find(header.getTrxCd()).execute(requestData);
	}

	public SCC300101Out executeCcutProcess(String processUrl, ContextHeader header, SCC300101In requestData) throws Exception {
		logger.info("C/C Processor [{}] of domain [{}] called at [{}]", header.getTrxCd(), header.getDomainId(), processUrl);
		return (SCC300101Out) find(header.getTrxCd()).execute(requestData);
	}
}
