/*
 * Drives the load API as a caller does, startSelection, then processSelection for each record,
 * then endSelection, and checks the rows it leaves. These are the input rows by execution and
 * sequence, the work status totals by execution, and the process status rows by node. Each test
 * loads under a processing date of its own, so one test's rows never show in another's queries.
 */
package bxm.centercut.util;

import static bxm.centercut.TestHost.rows;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bxm.centercut.TestHost;
import bxm.centercut.TestRecord;
import bxm.centercut.bean.CCApplicationException;
import bxm.centercut.bean.CcutSelectionV;
import bxm.centercut.defs.CcutStatus;
import bxm.omm.annotation.BxmOmm_Field;
import bxm.omm.predict.FieldInfo;
import bxm.omm.root.IOmmObject;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BXMCcutUtilsTest {

	/**
	 * Both queries take master, date and acceptance number as bound parameters; rows joins each
	 * row's columns with a bar.
	 */
	private static final String WORK_STATUS = "SELECT EXEC_NO, PCSN_STAT, TT_OBJ_CNT, TT_OBJ_AMT FROM BXM_CC_WORK_STATUS"
			+ " WHERE CC_ID = ? AND PCSN_DT = ? AND ACPT_NO = ? ORDER BY EXEC_NO";
	private static final String PROCESS_STATUS = "SELECT NODE_NO, NODE_TYPE, NODE_PRCS_CNT FROM BXM_CC_PROCESS_STATUS"
			+ " WHERE CC_ID = ? AND PCSN_DT = ? AND ACPT_NO = ? ORDER BY NODE_NO";

	@BeforeAll
	static void host() throws Exception {
		TestHost.start();
	}

	/**
	 * Records other than TestRecord get key K and amount 1, so any record type can be loaded.
	 */
	private static void load(String ccId, String pcsnDt, int acptNo, IOmmObject... records) throws Exception {
		CcutSelectionV selection = new CcutSelectionV();
		BXMCcutUtils.startSelection(selection, ccId, pcsnDt, acptNo, 1);
		for (IOmmObject record : records) {
			TestRecord r = record instanceof TestRecord ? (TestRecord) record : null;
			BXMCcutUtils.processSelection(selection, r == null ? "K" : r.key, r == null ? BigDecimal.ONE : r.amount, record);
		}
		BXMCcutUtils.endSelection(selection);
	}

	@Test
	void concurrentLoadWritesEveryRecordAndTheStatusRows() throws Exception {
		// 250 records with amount 10 spread over the seven keys K0 to K6.
		TestRecord[] records = new TestRecord[250];
		for (int i = 0; i < records.length; i++) {
			records[i] = new TestRecord("K" + (i % 7), "10", "record " + (i + 1));
		}
		load("CCAUTO", "20261201", 1, records);

		List<String> input = rows("SELECT EXEC_NO, CC_TRX_SQNO, INPT_DATA, INPT_DATA2 FROM BXM_CC_INPUT_BATCH"
				+ " WHERE CC_ID = 'CCAUTO' AND PCSN_DT = '20261201' ORDER BY CC_TRX_SQNO");
		assertEquals(250, input.size());
		// Every record lands in execution 1, numbered 1 to 250; the last is stored whole as its
		// OMM text, with INPT_DATA2 null because the record is short.
		assertEquals("1|250|" + CcutOmmUtil.makeOmmToString(TestRecord.class, records[249]) + "|null", input.get(249));
		// Work status of execution 1: status 3, 250 objects and amount 2500, that is 250 times 10.
		assertEquals(Arrays.asList("1|3|250|2500"), rows(WORK_STATUS, "CCAUTO", "20261201", 1));
		// automatic node assignment: one row per usable process node
		assertEquals(Arrays.asList("11|P|0", "12|P|0"), rows(PROCESS_STATUS, "CCAUTO", "20261201", 1));
	}

	@Test
	void manualNodeAssignmentTakesTheMastersNodeMap() throws Exception {
		load("CCMANU", "20261202", 1, new TestRecord("A", "5", "x"));
		// For the manual master the node rows and their counts come from the master's own node map
		// rather than from the usable process nodes.
		assertEquals(Arrays.asList("21|P|2", "22|P|3"), rows(PROCESS_STATUS, "CCMANU", "20261202", 1));
	}

	@Test
	void serializeLoadKeepsAKeyWithItsProcessAndBalancesNewKeys() throws Exception {
		load("CCSERI", "20261203", 1, new TestRecord("A", "1", "a1"), new TestRecord("A", "2", "a2"),
				new TestRecord("B", "4", "b1"), new TestRecord("C", "8", "c1"), new TestRecord("D", "16", "d1"),
				new TestRecord("D", "32", "d2"));

		// Records of one key stay in one execution, numbered there in turn: A goes to 1, B to 2, C
		// to 3, and D, arriving once all three are in use, to 2, where it takes sequences 2 and 3
		// after B.
		assertEquals(Arrays.asList("1|1|A", "1|2|A", "2|1|B", "3|1|C", "2|2|D", "2|3|D"),
				rows("SELECT EXEC_NO, CC_TRX_SQNO, SERI_PCSN_KEY FROM BXM_CC_INPUT_BATCH"
						+ " WHERE CC_ID = 'CCSERI' AND PCSN_DT = '20261203' ORDER BY SERI_PCSN_KEY, CC_TRX_SQNO"));
		// Totals by execution: 1 holds A's two records for 1+2=3, 2 holds B and both D for
		// 4+16+32=52, and 3 holds C for 8.
		assertEquals(Arrays.asList("1|3|2|3", "2|3|3|52", "3|3|1|8"), rows(WORK_STATUS, "CCSERI", "20261203", 1));
	}

	@Test
	void serializeLoadWithOneKeyWritesOneWorkStatus() throws Exception {
		load("CCSERI", "20261204", 1, new TestRecord("A", "1", "a1"), new TestRecord("A", "2", "a2"));
		// With one key only execution 1 gets records, and only its work status row is written.
		assertEquals(Arrays.asList("1|3|2|3"), rows(WORK_STATUS, "CCSERI", "20261204", 1));
	}

	@Test
	void loadsRefuseBadInput() throws Exception {
		// Acceptance number 0 is refused with BXME80020, an unknown master with BXME80001 and
		// master CCZERO with BXME80000.
		CCApplicationException e = assertThrows(CCApplicationException.class,
				() -> BXMCcutUtils.startSelection(new CcutSelectionV(), "CCAUTO", "20261205", 0, 1));
		assertTrue(e.getMessage().startsWith("BXME80020"), e.getMessage());

		e = assertThrows(CCApplicationException.class,
				() -> BXMCcutUtils.startSelection(new CcutSelectionV(), "NOSUCH", "20261205", 1, 1));
		assertTrue(e.getMessage().startsWith("BXME80001"), e.getMessage());

		e = assertThrows(CCApplicationException.class,
				() -> BXMCcutUtils.startSelection(new CcutSelectionV(), "CCZERO", "20261205", 1, 1));
		assertTrue(e.getMessage().startsWith("BXME80000"), e.getMessage());

		CcutSelectionV selection = new CcutSelectionV();
		BXMCcutUtils.startSelection(selection, "CCSERI", "20261205", 1, 1);
		// A serialized load needs a key, so a null key is refused with BXME80000.
		e = assertThrows(CCApplicationException.class,
				() -> BXMCcutUtils.processSelection(selection, null, BigDecimal.ONE, new TestRecord("A", "1", "a")));
		assertTrue(e.getMessage().startsWith("BXME80000"), e.getMessage());
		// No endSelection ends this selection, so the test closes the connection it holds itself.
		selection.con.close();
	}

	@Test
	void secondLoadOfTheSameKeyFailsOnThePrimaryKey() throws Exception {
		load("CCAUTO", "20261206", 1, new TestRecord("A", "1", "a"));
		// Loading the same master, date and acceptance number again collides with the first load's
		// rows, and the SQLException reaches the caller.
		assertThrows(SQLException.class, () -> load("CCAUTO", "20261206", 1, new TestRecord("A", "1", "a")));
	}

	/**
	 * Its field of length 5000 makes the OMM text longer than the 4000 bytes the first column is
	 * checked against below.
	 */
	public static class LongRecord implements IOmmObject, FieldInfo {
		private static final long serialVersionUID = 1L;
		@BxmOmm_Field(length = 5000)
		String text;

		public List<String> getFieldNames() {
			return Arrays.asList("text");
		}
	}

	/**
	 * A field of length 8001 makes the record longer than the 8000-byte limit, so loading it
	 * fails.
	 */
	public static class OversizedRecord implements IOmmObject, FieldInfo {
		private static final long serialVersionUID = 1L;
		@BxmOmm_Field(length = 8001)
		String text = "x";

		public List<String> getFieldNames() {
			return Arrays.asList("text");
		}
	}

	@Test
	void recordOver8000BytesIsRefusedAndNothingOfItWritten() throws Exception {
		CcutSelectionV selection = new CcutSelectionV();
		BXMCcutUtils.startSelection(selection, "CCAUTO", "20261207", 1, 1);
		BXMCcutUtils.processSelection(selection, "A", BigDecimal.ONE, new TestRecord("A", "1", "a"));
		// The failed record writes nothing and leaves the selection usable: endSelection still
		// succeeds and only sequence 1, the first record, is stored.
		assertThrows(IllegalArgumentException.class,
				() -> BXMCcutUtils.processSelection(selection, "B", BigDecimal.ONE, new OversizedRecord()));
		BXMCcutUtils.endSelection(selection);
		assertEquals(Arrays.asList("1"), rows("SELECT CC_TRX_SQNO FROM BXM_CC_INPUT_BATCH WHERE CC_ID = 'CCAUTO' AND PCSN_DT = '20261207'"));
	}

	@Test
	void recordOver4000BytesIsSplitAtAWholeCharacter() throws Exception {
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < 1500; i++) {
			// Each of these characters takes 3 bytes in UTF-8, so 1500 of them make 4500 bytes,
			// and a cut at exactly 4000 bytes would fall inside the 1334th character.
			text.append('\ud55c');
		}
		LongRecord record = new LongRecord();
		record.text = text.toString();
		// Sets the database encoding to UTF-8 for this load only; finally clears it so other tests
		// run without it.
		System.setProperty("bxm.dft.system.db.encoding", "UTF-8");
		try {
			load("CCAUTO", "20261208", 1, record);
		} finally {
			System.clearProperty("bxm.dft.system.db.encoding");
		}
		String[] parts = rows("SELECT INPT_DATA, INPT_DATA2, INPT_DATA_LTH FROM BXM_CC_INPUT_BATCH"
				+ " WHERE CC_ID = 'CCAUTO' AND PCSN_DT = '20261208'").get(0).split("\\|");
		assertTrue(parts[0].getBytes("UTF-8").length <= 4000);
		// The two columns joined give back the whole OMM text, and INPT_DATA_LTH holds 5000, the
		// field's length.
		assertEquals(CcutOmmUtil.makeOmmToString(LongRecord.class, record), parts[0] + parts[1]);
		assertEquals("5000", parts[2]);
	}

	@Test
	void lastAcptNoIsTheHighestOfInputAndWorkStatus() throws Exception {
		load("CCAUTO", "20261209", 2, new TestRecord("A", "1", "a"));
		TestHost.sql(TestHost.start(), "INSERT INTO BXM_CC_WORK_STATUS (DOMAIN_ID, CC_ID, PCSN_DT, ACPT_NO, EXEC_NO, TN_NO)"
				+ " VALUES ('DEFAULT', 'CCAUTO', '20261209', 5, 1, 1)");
		// The highest acceptance number across input and work status rows wins: 2 from the load,
		// then 5 from the work status row, then 9 from the input row.
		assertEquals(5, BXMCcutUtils.getLastAcptNo("CCAUTO", "20261209"));
		TestHost.sql(TestHost.start(), "INSERT INTO BXM_CC_INPUT_BATCH (DOMAIN_ID, CC_ID, PCSN_DT, ACPT_NO, EXEC_NO, TN_NO, CC_TRX_SQNO)"
				+ " VALUES ('DEFAULT', 'CCAUTO', '20261209', 9, 1, 1, 1)");
		assertEquals(9, BXMCcutUtils.getLastAcptNo("CCAUTO", "20261209"));
		// A date with no rows gives 0.
		assertEquals(0, BXMCcutUtils.getLastAcptNo("CCAUTO", "20261101"));

		// An unknown master is refused with BXME80001.
		CCApplicationException e = assertThrows(CCApplicationException.class, () -> BXMCcutUtils.getLastAcptNo("NOSUCH", "20261209"));
		assertTrue(e.getMessage().startsWith("BXME80001"), e.getMessage());
	}

	@Test
	void ccutStatusComesFromTheMainStatusRow() throws Exception {
		TestHost.sql(TestHost.start(), "INSERT INTO BXM_CC_MAIN_STATUS (DOMAIN_ID, CC_ID, PCSN_DT, ACPT_NO, TN_NO, PCSN_STAT)"
				+ " VALUES ('DEFAULT', 'CCAUTO', '20261210', 1, 1, 8)");
		// Status 8 in the main status row reads as STATUS_RUN; an acceptance number without a row
		// gives null.
		assertEquals(CcutStatus.STATUS_RUN, BXMCcutUtils.checkCcutStatus("CCAUTO", "20261210", 1, 1));
		assertNull(BXMCcutUtils.checkCcutStatus("CCAUTO", "20261210", 2, 1));
	}
}
