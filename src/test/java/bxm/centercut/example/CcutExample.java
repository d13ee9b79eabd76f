/*
 * Stands up a small host and drives one center-cut job end to end through the library's public
 * calls. It seeds a master, one main and one processor node and a runtime instance reachable over
 * JMX, and registers the main and online services as lambdas. It then loads the command-line
 * records, prints the work status and acceptance number, starts the main, and replays the first
 * stored record through the online service. The status check is printed before and after the main
 * starts, since only the registered main service writes the main status row.
 */
package bxm.centercut.example;

import bxm.centercut.TestHost;
import bxm.centercut.bean.CcutSelectionV;
import bxm.centercut.config.CcutMainControl;
import bxm.centercut.container.CcutOnlineExecutor;
import bxm.centercut.dao.CcutStatHandle;
import bxm.centercut.dao.CcutWorkStatusHandle;
import bxm.centercut.defs.CcutStatus;
import bxm.centercut.dto.CcutMainStatus;
import bxm.centercut.dto.CcutWorkStatus;
import bxm.centercut.dto.SCC200101In;
import bxm.centercut.dto.SCC200101Out;
import bxm.centercut.util.BXMCcutExecutorUtils;
import bxm.centercut.util.BXMCcutUtils;
import bxm.centercut.util.DateFormatUtil;
import bxm.container.CcutServiceExecutor;
import bxm.omm.annotation.BxmOmm_Field;
import bxm.omm.predict.FieldInfo;
import bxm.omm.root.IOmmObject;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.List;

import javax.management.remote.JMXConnectorServer;
import javax.sql.DataSource;

/**
 * Plays the host and runs the center-cut jobs: loads the records given as key:amount, shows the
 * load, starts the main and runs the first stored record through its online service.
 */
public class CcutExample {

	/** The example's input record, the master's online input DTO. */
	public static class Payment implements IOmmObject, FieldInfo {
		private static final long serialVersionUID = 1L;

		/**
		 * The annotations fix the stored layout: a key of length 10 and a right-aligned amount of
		 * length 15.
		 */
		@BxmOmm_Field(length = 10)
		String key;
		@BxmOmm_Field(align = "right", length = 15)
		BigDecimal amount;

		public List<String> getFieldNames() {
			return Arrays.asList("key", "amount");
		}
	}

	public static void main(String[] args) throws Exception {
		// the host: database, configuration, one master with its nodes, an instance answering over JMX
		DataSource ds = TestHost.database("example", "bxm-instance");
		JMXConnectorServer jmx = TestHost.startJmx();
		// ONLINE_INPUT_DTO names Payment by its binary name with '$', the form Class.forName takes
		// for a nested class; ONLINE_TRX_CD matches the PAY0001 service registered below, and
		// Container=MAIN1 ties the instance to the main node named MAIN1.
		TestHost.sql(ds, "INSERT INTO BXM_CC_MAIN (DOMAIN_ID, CC_ID, USE_YN, CC_NM, ONLINE_TRX_CD, ONLINE_INPUT_DTO,"
				+ " PARA_PRCS_CNT, PROC_TYPE_CD, NODE_ASGN_METH_CD) VALUES ('DEFAULT', 'PAYMENT', 'Y', 'Payments', 'PAY0001',"
				+ " 'bxm.centercut.example.CcutExample$Payment', 1, '1', '1')",
				"INSERT INTO BXM_CC_NODE VALUES ('DEFAULT', 1, 'M', 'MAIN1', 'Y', '127.0.0.1', 8080, 'ccut')",
				"INSERT INTO BXM_CC_NODE VALUES ('DEFAULT', 2, 'P', 'PROC1', 'Y', '127.0.0.1', 8081, 'ccut')",
				"INSERT INTO BXM_RUNTIME_INSTANCE (DOMAIN_ID, BXM_INSTANCE_ID, BXM_INSTANCE_NM, MNG_SVC_URL, MNG_OBJ_PROPS)"
						+ " VALUES ('DEFAULT', 'instance-1', 'bxm-instance', '" + jmx.getAddress() + "', 'Container=MAIN1')");
		TestHost.host(ds);
		// Called by executeCcutMain: it records the main as running at the URL it is given by
		// inserting the main status row, which checkCcutStatus reads afterwards, and answers with
		// the running status.
		CcutServiceExecutor.register("BXCC1001A001", input -> {
			SCC200101In in = (SCC200101In) input;
			System.out.println("main service called at " + in.getCcMainUrl() + " on server " + in.getSrvrId());
			CcutMainStatus status = new CcutMainStatus();
			status.setDomainId(in.getDomainId());
			status.setCcId(in.getCcId());
			status.setPcsnDt(in.getPcsnDt());
			status.setAcptNo(in.getAcptNo());
			status.setTnNo(in.getTnNo());
			status.setPcsnStat(CcutStatus.STATUS_RUN.getCode());
			status.setCnntUrl(in.getCcMainUrl());
			try (Connection con = ds.getConnection()) {
				CcutStatHandle.getInstance().insert(status, con);
			}
			SCC200101Out out = new SCC200101Out();
			out.setPcsnStat(CcutStatus.STATUS_RUN.getCode());
			return out;
		});
		// Echoes the payment it receives, so the printed key and amount show what
		// callOnlineService rebuilt from the stored text.
		CcutServiceExecutor.register("PAY0001", input -> {
			Payment payment = (Payment) input;
			System.out.println("online service given: key=" + payment.key + ", amount=" + payment.amount);
			return payment;
		});

		// the jobs, through the library's public calls
		String pcsnDt = DateFormatUtil.getDateForSystemDate();
		// getLastAcptNo gives 0 on a date with no rows, so the first run of the day uses 1 and
		// each rerun the next number, keeping its input rows off an earlier run's keys.
		int acptNo = BXMCcutUtils.getLastAcptNo("PAYMENT", pcsnDt) + 1;
		CcutSelectionV selection = new CcutSelectionV();
		BXMCcutUtils.startSelection(selection, "PAYMENT", pcsnDt, acptNo, 1);
		// Each argument must be key:amount with a decimal amount after the colon; A1:100, for
		// example, gives key A1 and amount 100.
		for (String arg : args) {
			Payment payment = new Payment();
			payment.key = arg.split(":")[0];
			payment.amount = new BigDecimal(arg.split(":")[1]);
			BXMCcutUtils.processSelection(selection, payment.key, payment.amount, payment);
		}
		BXMCcutUtils.endSelection(selection);

		// Key of the work status row for execution 1 of this acceptance.
		CcutWorkStatus key = new CcutWorkStatus();
		key.setDomainId("DEFAULT");
		key.setCcId("PAYMENT");
		key.setPcsnDt(pcsnDt);
		key.setAcptNo(acptNo);
		key.setExecNo(1);
		key.setTnNo(1);
		try (Connection con = ds.getConnection()) {
			System.out.println("work status: " + CcutWorkStatusHandle.getInstance().select(key, con));
		}
		System.out.println("last acceptance number: " + BXMCcutUtils.getLastAcptNo("PAYMENT", pcsnDt));
		// Before the main starts no main status row exists, so this prints null.
		System.out.println("center-cut status: " + BXMCcutUtils.checkCcutStatus("PAYMENT", pcsnDt, acptNo, 1));

		SCC200101Out out = BXMCcutExecutorUtils.executeCcutMain("PAYMENT", pcsnDt, acptNo, 1);
		System.out.println("main answered: pcsnStat=" + out.getPcsnStat());
		System.out.println("center-cut status: " + BXMCcutUtils.checkCcutStatus("PAYMENT", pcsnDt, acptNo, 1));

		CcutMainControl main = new CcutMainControl();
		main.loadCcutMainParameter(ds, "DEFAULT", "PAYMENT");
		try (Connection con = ds.getConnection();
				ResultSet rs = con.createStatement().executeQuery("SELECT INPT_DATA, INPT_DATA2 FROM BXM_CC_INPUT_BATCH"
						+ " WHERE CC_ID = 'PAYMENT' AND PCSN_DT = '" + pcsnDt + "' AND ACPT_NO = " + acptNo + " ORDER BY CC_TRX_SQNO")) {
			// With no arguments no row exists and the online service is not called.
			if (rs.next()) {
				// INPT_DATA2 holds the part of a long record past the first column and is null for
				// a short one, so joining the two rebuilds the whole text; ORDER BY CC_TRX_SQNO
				// makes this the first stored record.
				String record = rs.getString(1) + (rs.getString(2) == null ? "" : rs.getString(2));
				CcutOnlineExecutor.callOnlineService(main, record.getBytes());
			}
		}
		TestHost.stopJmx(jmx);
	}
}
