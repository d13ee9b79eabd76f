/*
 * Runs a record through the real load path and then through the online call. The stored INPT_DATA
 * text goes to callOnlineService, which rebuilds the master's input DTO and passes it to the
 * service registered under its code. The log capture checks that the request is logged before the
 * service runs and the result only after it returns. A throwing service therefore leaves a request
 * line with no result line.
 */
package bxm.centercut.container;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bxm.centercut.TestHost;
import bxm.centercut.TestRecord;
import bxm.centercut.bean.CcutSelectionV;
import bxm.centercut.config.CcutMainControl;
import bxm.centercut.dto.SCC300101Out;
import bxm.centercut.util.BXMCcutUtils;
import bxm.container.CcutServiceExecutor;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.jupiter.api.Test;

class CcutOnlineExecutorTest {

	/** Runs the call and returns what was logged meanwhile (slf4j-simple writes to System.err). */
	private static String logOf(Call call) throws Exception {
		// Keeps the real stream so the finally block can restore it even when the call throws; the
		// replacement auto-flushes, so every line is in the buffer before it is read.
		PrintStream err = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setErr(new PrintStream(log, true, "UTF-8"));
		try {
			call.run();
		} finally {
			System.setErr(err);
		}
		return log.toString("UTF-8");
	}

	/**
	 * Like Runnable but allowed to throw checked exceptions, so lambdas calling the executor need
	 * no wrapping.
	 */
	interface Call {
		void run() throws Exception;
	}

	@Test
	void storedRecordGoesThroughTheOnlineServiceBetweenPreAndPostSteps() throws Exception {
		TestHost.start();
		CcutSelectionV selection = new CcutSelectionV();
		BXMCcutUtils.startSelection(selection, "CCAUTO", "20261215", 1, 1);
		// The text has non-ASCII characters, so the round trip also checks that multi-byte text
		// survives storing and rebuilding.
		BXMCcutUtils.processSelection(selection, "K1", new BigDecimal("12.5"), new TestRecord("K1", "12.5", "\ud55c\uae00 text"));
		BXMCcutUtils.endSelection(selection);
		String stored = TestHost.rows("SELECT INPT_DATA FROM BXM_CC_INPUT_BATCH WHERE CC_ID = 'CCAUTO' AND PCSN_DT = '20261215'").get(0);

		CcutMainControl main = new CcutMainControl();
		main.loadCcutMainParameter(TestHost.start(), TestHost.DOMAIN, "CCAUTO");
		AtomicReference<TestRecord> given = new AtomicReference<TestRecord>();
		CcutServiceExecutor.register("ONL0001", input -> {
			given.set((TestRecord) input);
			return new SCC300101Out();
		});
		String log = logOf(() -> CcutOnlineExecutor.callOnlineService(main, stored.getBytes()));
		assertEquals("K1", given.get().key);
		assertEquals(new BigDecimal("12.5"), given.get().amount);
		assertEquals("\ud55c\uae00 text", given.get().text);
		assertTrue(log.indexOf("online request") < log.indexOf("online result"), log);

		// Registering the same code again replaces the service, so the second call reaches the
		// failing one and its exception propagates out of callOnlineService.
		CcutServiceExecutor.register("ONL0001", input -> {
			throw new IllegalStateException("service failed");
		});
		log = logOf(() -> assertThrows(IllegalStateException.class, () -> CcutOnlineExecutor.callOnlineService(main, stored.getBytes())));
		assertTrue(log.contains("online request"), log);
		assertFalse(log.contains("online result"), log);
	}
}
