/*
 * Exercises each table handle directly against the test database. Every test builds a DTO with the
 * shared key helper, writes it through the handle's singleton, then reads it back or queries the
 * table to check what was stored. Each test works on a connection of its own, opened before it and
 * closed after it.
 */
package bxm.centercut.dao;

import static bxm.centercut.TestHost.rows;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bxm.centercut.TestHost;
import bxm.centercut.dto.CcutBasicInfo;
import bxm.centercut.dto.CcutInpb;
import bxm.centercut.dto.CcutLog;
import bxm.centercut.dto.CcutMainStatus;
import bxm.centercut.dto.CcutMainStatusNode;
import bxm.centercut.dto.CcutProcStat;
import bxm.centercut.dto.CcutSrvr;
import bxm.centercut.dto.CcutSvcControl;
import bxm.centercut.dto.CcutSvccHist;
import bxm.centercut.dto.CcutWorkStatus;

import java.math.BigDecimal;
import java.sql.Connection;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The table handles as the main and processor services call them, each on a borrowed connection. */
class CcutHandlesTest {

	/**
	 * Borrowed per test: connect opens it and close returns it, so a failed test does not leak it
	 * into the next.
	 */
	private Connection con;

	@BeforeEach
	void connect() throws Exception {
		con = TestHost.start().getConnection();
	}

	@AfterEach
	void close() throws Exception {
		con.close();
	}

	/**
	 * Fills the key columns every handle reads by, in the test host's domain with acceptance and
	 * transaction number 1, so tests vary only the date and their own columns.
	 */
	private static <T extends CcutBasicInfo> T key(T info, String pcsnDt) {
		info.setDomainId(TestHost.DOMAIN);
		info.setCcId("CCAUTO");
		info.setPcsnDt(pcsnDt);
		info.setAcptNo(1);
		info.setTnNo(1);
		return info;
	}

	/**
	 * Adds a process node under the status's key and puts it in the node map by node number, so
	 * calling it again with the same number replaces the earlier node rather than adding a second.
	 */
	private static CcutMainStatusNode node(CcutMainStatus status, int nodeNo, int nodePrcsCnt) {
		CcutMainStatusNode node = key(new CcutMainStatusNode(), status.getPcsnDt());
		node.setNodeNo(nodeNo);
		node.setNodeType("P");
		node.setNodePrcsCnt(nodePrcsCnt);
		status.getNodeMap().put(nodeNo, node);
		return node;
	}

	@Test
	void mainStatusIsInsertedUpdatedAndReadWithItsNodes() throws Exception {
		CcutMainStatus status = key(new CcutMainStatus(), "20261212");
		status.setPcsnStat(1);
		status.setPcsnCnt(BigDecimal.TEN);
		node(status, 11, 2);
		// Insert writes the status together with its one node, 11 with count 2.
		assertTrue(CcutStatHandle.getInstance().insert(status, con));

		status.setPcsnStat(8);
		status.setCnntUrl("http://127.0.0.1:8080/ccut");
		// Node 11 is replaced with count 4 and node 12 is new, so the read below proves update
		// both rewrites existing node rows and adds missing ones.
		node(status, 11, 4);
		node(status, 12, 1);
		assertTrue(CcutStatHandle.getInstance().update(status, con));

		CcutMainStatus read = CcutStatHandle.getInstance().select(key(new CcutMainStatus(), "20261212"), con);
		assertEquals(8, read.getPcsnStat());
		assertEquals("http://127.0.0.1:8080/ccut", read.getCnntUrl());
		assertEquals(4, read.getNodeMap().get(11).getNodePrcsCnt());
		assertEquals(1, read.getNodeMap().get(12).getNodePrcsCnt());
		// A key with no row gives null rather than an exception.
		assertNull(CcutStatHandle.getInstance().select(key(new CcutMainStatus(), "20261213"), con));
	}

	@Test
	void workStatusIsReadLockedAndUpdated() throws Exception {
		CcutWorkStatus status = key(new CcutWorkStatus(), "20261212");
		status.setExecNo(1);
		status.setPcsnStat(3);
		status.setTtObjCnt(new BigDecimal(5));
		CcutWorkStatusHandle.getInstance().insert(status, con);

		status.setPcsnStat(8);
		status.setNomlPcsnCnt(new BigDecimal(2));
		status.setTtObjCnt(new BigDecimal(99));
		CcutWorkStatusHandle.getInstance().update(status, con);
		CcutWorkStatus read = CcutWorkStatusHandle.getInstance().select(status, con);
		assertEquals(8, read.getPcsnStat());
		assertEquals(2, read.getNomlPcsnCnt().intValue());
		// the totals fixed at insert time stay
		assertEquals(5, read.getTtObjCnt().intValue());

		status.setPcsnStat(9);
		// updateStat returns the number of rows changed: 1 for the existing execution, and 0 below
		// once execNo points to 2, which has no row.
		assertEquals(1, CcutWorkStatusHandle.getInstance().updateStat(status, con));
		// selectLock reads the same row and already sees status 9 on this connection.
		assertEquals(9, CcutWorkStatusHandle.getInstance().selectLock(status, con).getPcsnStat());
		status.setExecNo(2);
		assertEquals(0, CcutWorkStatusHandle.getInstance().updateStat(status, con));
		assertNull(CcutWorkStatusHandle.getInstance().select(status, con));
	}

	@Test
	void processStatusIsSelectedAndDeleted() throws Exception {
		CcutProcStat stat = key(new CcutProcStat(), "20261212");
		stat.setNodeNo(11);
		stat.setNodeType("P");
		stat.setNodePrcsCnt(3);
		// insertInitStatus writes the node's row; the select then returns one row with count 3.
		CcutProcStatHandle.getInstance().insertInitStatus(stat, con);
		List<CcutProcStat> read = CcutProcStatHandle.getInstance().selectProcessStatus(stat, con);
		assertEquals(1, read.size());
		assertEquals(3, read.get(0).getNodePrcsCnt());
		// Delete removes the row, so the same select comes back empty.
		CcutProcStatHandle.getInstance().deleteProcessStatus(stat, con);
		assertTrue(CcutProcStatHandle.getInstance().selectProcessStatus(stat, con).isEmpty());
	}

	@Test
	void logIsInserted() throws Exception {
		CcutLog log = key(new CcutLog(), "20261212");
		log.setLogLvCd("ERROR");
		log.setLogClsfNo(2);
		log.setLogCn("failed");
		CcutLogsHandle.getInstance().insert(log, con);
		// rows joins each row's columns with a bar, so the one stored row reads as level,
		// classification number and content.
		assertEquals(Arrays.asList("ERROR|2|failed"), rows("SELECT LOG_LV_CD, LOG_CLSF_NO, LOG_CN FROM BXM_CC_LOG WHERE PCSN_DT = '20261212'"));
	}

	@Test
	void serverInfoIsInsertedThenUpdatedThenDeleted() throws Exception {
		CcutSrvr srvr = key(new CcutSrvr(), "20261212");
		srvr.setIp("127.0.0.1");
		srvr.setSrvrPortNo(9540);
		// The first call inserts the server row; the second, with a new port, updates it in place,
		// leaving one row with port 9541.
		CcutSrvrHandle.getInstance().setSrvrInfo(srvr, con);
		srvr.setSrvrPortNo(9541);
		CcutSrvrHandle.getInstance().setSrvrInfo(srvr, con);
		String query = "SELECT IP, SRVR_PORT_NO FROM BXM_CC_SERVICE_PORT_MANAGE WHERE PCSN_DT = '20261212'";
		assertEquals(Arrays.asList("127.0.0.1|9541"), rows(query));
		CcutSrvrHandle.getInstance().delete(srvr, con);
		assertTrue(rows(query).isEmpty());
	}

	@Test
	void serviceControlIsSelectedCountedAndDeleted() throws Exception {
		// Three control rows: server 1 with sequence 0 over 1 to 100, server 2 with sequence 0
		// over 101 to 200, and server 2 with sequence 1 over 150 to 200.
		TestHost.sql(TestHost.start(),
				"INSERT INTO BXM_CC_SERVICE_CONTROL (DOMAIN_ID, CC_ID, PCSN_DT, ACPT_NO, EXEC_NO, TN_NO, SRVR_SQNO, PCSN_SEQ_NO, SRT_SQNO, END_SQNO)"
						+ " VALUES ('DEFAULT', 'CCAUTO', '20261212', 1, 1, 1, 1, 0, 1, 100)",
				"INSERT INTO BXM_CC_SERVICE_CONTROL (DOMAIN_ID, CC_ID, PCSN_DT, ACPT_NO, EXEC_NO, TN_NO, SRVR_SQNO, PCSN_SEQ_NO, SRT_SQNO, END_SQNO)"
						+ " VALUES ('DEFAULT', 'CCAUTO', '20261212', 1, 1, 1, 2, 0, 101, 200)",
				"INSERT INTO BXM_CC_SERVICE_CONTROL (DOMAIN_ID, CC_ID, PCSN_DT, ACPT_NO, EXEC_NO, TN_NO, SRVR_SQNO, PCSN_SEQ_NO, SRT_SQNO, END_SQNO)"
						+ " VALUES ('DEFAULT', 'CCAUTO', '20261212', 1, 1, 1, 2, 1, 150, 200)");
		CcutSvcControl svcc = key(new CcutSvcControl(), "20261212");
		svcc.setExecNo(1);
		svcc.setSrvrSqno(2);
		// For server 2, select returns the row starting at 101 and selectMulti only one of its two
		// rows, while selectCount counts all three rows of the key whatever the server.
		assertEquals(101, CcutSvccHandle.getInstance().select(svcc, con).getSrtSqno().intValue());
		assertEquals(1, CcutSvccHandle.getInstance().selectMulti(svcc, con).size());
		assertEquals(3, CcutSvccHandle.getInstance().selectCount(svcc, con));
		// With -1 as server number, select finds no row but selectMulti returns two.
		svcc.setSrvrSqno(-1);
		assertEquals(2, CcutSvccHandle.getInstance().selectMulti(svcc, con).size());
		assertNull(CcutSvccHandle.getInstance().select(svcc, con));

		svcc.setSrvrSqno(2);
		CcutSvccHandle.getInstance().delete(svcc, con);
		assertNull(CcutSvccHandle.getInstance().select(svcc, con));
		// Delete removed one row: select for server 2 now gives null and the count falls from 3 to
		// 2.
		assertEquals(2, CcutSvccHandle.getInstance().selectCount(svcc, con));
	}

	@Test
	void serviceHistoryIsInsertedUpdatedAndRead() throws Exception {
		CcutSvccHist hist = key(new CcutSvccHist(), "20261212");
		hist.setPcsnNodeNo(11);
		hist.setNomlPcsnCnt(BigDecimal.ONE);
		CcutSvccHistHandle.getInstance().insert(hist, con);
		// The amount was never set, yet it reads back as ZERO, and assertEquals on BigDecimal also
		// requires scale 0.
		assertEquals(BigDecimal.ZERO, CcutSvccHistHandle.getInstance().select(hist, con).getNomlPcsnAmt());

		hist.setNomlPcsnCnt(new BigDecimal(4));
		hist.setNomlPcsnAmt(new BigDecimal(40));
		// Update overwrites both the count and the amount, here 4 and 40.
		CcutSvccHistHandle.getInstance().update(hist, con);
		CcutSvccHist read = CcutSvccHistHandle.getInstance().select(hist, con);
		assertEquals(4, read.getNomlPcsnCnt().intValue());
		assertEquals(40, read.getNomlPcsnAmt().intValue());
	}

	@Test
	void inputRowIsInsertedUnderATimeBasedSequence() throws Exception {
		CcutInpb inpb = key(new CcutInpb(), "20261212");
		inpb.setExecNo(1);
		inpb.setInptData("data");
		// Both inserts of the same DTO succeed and leave two rows; the DTO sets no sequence, so
		// insert supplies CC_TRX_SQNO each time.
		assertTrue(CcutInpbHandle.getInstance().insert(inpb, "BXM_CC_INPUT_BATCH", con));
		assertTrue(CcutInpbHandle.getInstance().insert(inpb, "BXM_CC_INPUT_BATCH", con));
		assertEquals(2, rows("SELECT CC_TRX_SQNO FROM BXM_CC_INPUT_BATCH WHERE PCSN_DT = '20261212' AND INPT_DATA = 'data'").size());
	}
}
