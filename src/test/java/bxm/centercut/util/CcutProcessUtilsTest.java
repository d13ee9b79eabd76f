/*
 * Checks that initProcessStatus writes the node rows of a job into BXM_CC_PROCESS_STATUS and
 * returns 0. A second call for the same job must fail with an SQLException. A proxy records every
 * connection handed out during that call so the test can check that each one is closed.
 */
package bxm.centercut.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bxm.centercut.TestHost;
import bxm.centercut.dto.CcutBasicInfo;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.sql.DataSource;

import org.junit.jupiter.api.Test;

class CcutProcessUtilsTest {

	@Test
	void initProcessStatusWritesTheNodesOnItsOwnConnection() throws Exception {
		DataSource ds = TestHost.start();
		CcutBasicInfo info = new CcutBasicInfo();
		info.setDomainId(TestHost.DOMAIN);
		info.setCcId("CCMANU");
		info.setPcsnDt("20261211");
		info.setAcptNo(1);
		info.setTnNo(1);
		assertEquals(0, CcutProcessUtils.initProcessStatus(info));
		assertEquals(Arrays.asList("2|2|21|P|2", "2|2|22|P|3"), TestHost.rows("SELECT PARA_PRCS_CNT, NODE_ASGN_METH_CD,"
				+ " NODE_NO, NODE_TYPE, NODE_PRCS_CNT FROM BXM_CC_PROCESS_STATUS WHERE PCSN_DT = '20261211' ORDER BY NODE_NO"));

		// a second init fails on the primary key and still gives its connection back
		List<Connection> taken = new ArrayList<Connection>();
		// The proxy forwards each DataSource call to the real one and keeps every Connection it
		// returns.
		TestHost.host((DataSource) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { DataSource.class },
				(proxy, method, args) -> {
					Object result = method.invoke(ds, args);
					if (result instanceof Connection) {
						taken.add((Connection) result);
					}
					return result;
				}));
		try {
			assertThrows(SQLException.class, () -> CcutProcessUtils.initProcessStatus(info));
		} finally {
			// start() puts back the unwrapped data source even when the assertion fails.
			TestHost.start();
		}
		// Every connection closed shows that the failing path released what it took.
		for (Connection con : taken) {
			assertTrue(con.isClosed());
		}
	}
}
