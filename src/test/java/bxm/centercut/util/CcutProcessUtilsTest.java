package bxm.centercut.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import bxm.centercut.TestHost;
import bxm.centercut.dto.CcutBasicInfo;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class CcutProcessUtilsTest {

	@Test
	void initProcessStatusWritesTheNodesOnItsOwnConnection() throws Exception {
		TestHost.start();
		CcutBasicInfo info = new CcutBasicInfo();
		info.setDomainId(TestHost.DOMAIN);
		info.setCcId("CCMANU");
		info.setPcsnDt("20261211");
		info.setAcptNo(1);
		info.setTnNo(1);
		assertEquals(0, CcutProcessUtils.initProcessStatus(info));
		assertEquals(Arrays.asList("2|2|21|P|2", "2|2|22|P|3"), TestHost.rows("SELECT PARA_PRCS_CNT, NODE_ASGN_METH_CD,"
				+ " NODE_NO, NODE_TYPE, NODE_PRCS_CNT FROM BXM_CC_PROCESS_STATUS WHERE PCSN_DT = '20261211' ORDER BY NODE_NO"));
	}
}
