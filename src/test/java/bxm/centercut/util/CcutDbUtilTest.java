/*
 * Tests how CcutDbUtil finds its data source and connections from host state held in static stub
 * fields. TestHost.start() sets up that state and returns the data source that the container
 * holds. Each test then changes the current application, the container or the batch flag to pick a
 * path.
 */
package bxm.centercut.util;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bxm.app.Application;
import bxm.centercut.TestHost;
import bxm.container.ApplicationContainerLoader;
import bxm.container.ApplicationContextTrace;
import bxm.container.LApplicationContext;

import java.sql.Connection;
import java.sql.SQLException;

import javax.sql.DataSource;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class CcutDbUtilTest {

	@AfterEach
	void restoreHost() throws Exception {
		// Restarting the host resets the static application, container and batch flag that a test
		// changed, so the next test does not inherit them.
		TestHost.start();
	}

	@Test
	void containerDataSourceComesFromTheApplicationInABatchElseFromTheContainer() throws Exception {
		DataSource ds = TestHost.start();
		Application batchApplication = new Application();
		ApplicationContextTrace.setCurrentApplication(batchApplication);
		// With the batch flag as start() leaves it, the data source comes from the current
		// application. A new Application holds none, so the result is null.
		assertNull(CcutDbUtil.getContainerDataSource());
		LApplicationContext.setBatchContext(false);
		assertSame(ds, CcutDbUtil.getContainerDataSource());

		// With the flag now false and no container, the container path has nothing to read and
		// throws.
		ApplicationContainerLoader.setCurrentApplicationContainer(null);
		assertThrows(IllegalStateException.class, CcutDbUtil::getContainerDataSource);
		LApplicationContext.setBatchContext(true);
		ApplicationContextTrace.setCurrentApplication(null);
		// In a batch with no current application, the application path throws as well.
		assertThrows(IllegalStateException.class, CcutDbUtil::getContainerDataSource);
		// In that same state, the connection variant returns null instead of throwing.
		assertNull(CcutDbUtil.getContainerDataSourceConnection());
	}

	@Test
	void namedDataSourceOfTheApplicationGivesAConnection() throws Exception {
		TestHost.start();
		try (Connection con = CcutDbUtil.getConnection("CCDS")) {
			assertTrue(con.isValid(1));
		}
		assertNull(CcutDbUtil.getConnection("NOSUCH"));
	}

	@Test
	void failedCommitReachesTheCaller() throws Exception {
		Connection con = TestHost.start().getConnection();
		con.close();
		assertThrows(SQLException.class, () -> CcutDbUtil.commit(con));
	}
}
