/*
 * Checks how the executor utilities reach services. The main call walks the domain's main nodes,
 * skips those whose runtime instance does not answer over JMX, and sends the start request to the
 * first that does. Processor and asynchronous calls go straight to the registered service. The
 * hosts are seeded once for all tests, and the main service answers 9 so its output can be told
 * apart.
 */
package bxm.centercut.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bxm.centercut.TestHost;
import bxm.centercut.bean.CCApplicationException;
import bxm.centercut.config.CcutMainControl;
import bxm.centercut.dto.SCC200101In;
import bxm.centercut.dto.SCC200101Out;
import bxm.centercut.dto.SCC300101In;
import bxm.centercut.dto.SCC300101Out;
import bxm.container.CcutServiceExecutor;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BXMCcutExecutorUtilsTest {

	/**
	 * Main requests seen by the registered service; add throws once 10 are queued, and the main
	 * test clears it first so it polls its own request.
	 */
	private static final BlockingQueue<Object> received = new ArrayBlockingQueue<Object>(10);

	/**
	 * envProps goes into the SQL as it stands, so callers pass a quoted literal or NULL;
	 * MNG_OBJ_PROPS names the container after the node, tying the instance to its main node.
	 */
	private static String instance(String domainId, String id, String nodeNm, String url, String envProps) {
		return "INSERT INTO BXM_RUNTIME_INSTANCE (DOMAIN_ID, BXM_INSTANCE_ID, BXM_INSTANCE_NM, MNG_SVC_URL, MNG_SVC_ENV_PROPS, MNG_OBJ_PROPS)"
				+ " VALUES ('" + domainId + "', '" + id + "', 'ccut-main', '" + url + "', " + envProps + ", 'Container=" + nodeNm + "')";
	}

	/**
	 * Main node row whose context path is ccut plus the node number, so node 2 on port 8092 yields
	 * the URL the main test expects.
	 */
	private static String mainNode(String domainId, int nodeNo, String nodeNm, int port) {
		return "INSERT INTO BXM_CC_NODE VALUES ('" + domainId + "', " + nodeNo + ", 'M', '" + nodeNm + "', 'Y', '127.0.0.1', "
				+ port + ", 'ccut" + nodeNo + "')";
	}

	@BeforeAll
	static void host() throws Exception {
		String up = TestHost.startJmx().getAddress().toString();
		// A JMX URL on a free port where nothing listens, so connecting to it fails.
		String down = "service:jmx:rmi:///jndi/rmi://127.0.0.1:" + TestHost.freePort() + "/jmxrmi";
		TestHost.sql(TestHost.start(),
				// DEFAULT: node 1 does not answer, nodes 2 and 3 do
				mainNode("DEFAULT", 1, "MAIN1", 8091), instance("DEFAULT", "INST-1", "MAIN1", down, "NULL"),
				mainNode("DEFAULT", 2, "MAIN2", 8092), instance("DEFAULT", "INST-2", "MAIN2", up, "'jmx.remote.x.check.period=1000'"),
				mainNode("DEFAULT", 3, "MAIN3", 8093), instance("DEFAULT", "INST-3", "MAIN3", up, "NULL"),
				mainNode("DOWN", 1, "DOWN1", 8094), instance("DOWN", "INST-D", "DOWN1", down, "'a=b'"));
		CcutServiceExecutor.register("BXCC1001A001", input -> {
			received.add(input);
			SCC200101Out out = new SCC200101Out();
			out.setPcsnStat(9);
			return out;
		});
	}

	@Test
	void mainStartsOnTheFirstNodeWhoseInstanceAnswers() throws Exception {
		received.clear();
		// The four-argument call uses the DEFAULT domain: node 1's instance fails to connect, so
		// node 2, the first that answers, gets the request.
		SCC200101Out out = BXMCcutExecutorUtils.executeCcutMain("CCAUTO", "20261214", 1, 1);
		assertEquals(9, out.getPcsnStat());

		SCC200101In in = (SCC200101In) received.poll();
		assertEquals("http://127.0.0.1:8092/ccut2", in.getCcMainUrl());
		assertEquals("2", in.getSrvrId());
		assertEquals("INST-2", in.getUuid());
		assertEquals("DEFAULT", in.getDomainId());
		assertEquals("CCAUTO", in.getCcId());
		assertEquals("20261214", in.getPcsnDt());
		assertEquals("N", in.getReExecYn());
	}

	@Test
	void mainIsRefusedWhenNoMainNodeAnswers() {
		// NOMAIN has no main nodes and DOWN only one that does not answer; both end in the same
		// BXME80022 refusal.
		for (String domainId : new String[] { "NOMAIN", "DOWN" }) {
			CCApplicationException e = assertThrows(CCApplicationException.class,
					() -> BXMCcutExecutorUtils.executeCcutMain(domainId, "CCAUTO", "20261214", 1, 1));
			assertTrue(e.getMessage().startsWith("BXME80022"), e.getMessage());
		}
	}

	@Test
	void processorCallReturnsTheProcessorsOutput() throws Exception {
		SCC300101Out out = new SCC300101Out();
		// Returns the prepared output only for execNo 2, so assertSame also proves the input
		// reaches the processor service with its execNo.
		CcutServiceExecutor.register("BXCC1001A003", input -> ((SCC300101In) input).getExecNo() == 2 ? out : null);
		SCC300101In in = new SCC300101In();
		in.setDomainId("DEFAULT");
		in.setExecNo(2);
		assertSame(out, BXMCcutExecutorUtils.executeCcutProcessor("http://127.0.0.1:8081/ccut", "BXCC1001A003", new CcutMainControl(), in));
	}

	@Test
	void asynchronousCallReturnsBeforeTheServiceEnds() throws Exception {
		CountDownLatch release = new CountDownLatch(1);
		BlockingQueue<Object> done = new ArrayBlockingQueue<Object>(1);
		CcutServiceExecutor.register("ASYNC01", input -> {
			// Blocks until released, so the service cannot finish before the caller has checked
			// done.
			release.await();
			done.add(input);
			return null;
		});
		SCC300101In in = new SCC300101In();
		BXMCcutExecutorUtils.executeAsyncCcut("ASYNC01", in, 1000);
		// executeAsyncCcut has returned while the service still waits on the latch, so nothing is
		// done yet.
		assertTrue(done.isEmpty());
		release.countDown();
		assertSame(in, done.poll(5, TimeUnit.SECONDS));
	}
}
