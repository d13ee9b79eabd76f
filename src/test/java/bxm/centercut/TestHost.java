package bxm.centercut;

import bxm.app.Application;
import bxm.container.ApplicationContainer;
import bxm.container.ApplicationContainerLoader;
import bxm.container.ApplicationContextTrace;
import bxm.container.LApplicationContext;

import java.lang.management.ManagementFactory;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.UnicastRemoteObject;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;
import javax.management.remote.rmi.RMIConnectorServer;
import javax.sql.DataSource;

import org.h2.jdbcx.JdbcDataSource;

/**
 * Plays the host for the tests (and lends the example its parts): one in-memory H2 database in Oracle mode with the shipped schema,
 * the BXM_COM_CFG rows and the center-cut masters, made once per JVM (CcutConfig reads the
 * configuration once), and the stand-in application and container handing it out.
 */
public final class TestHost {

	public static final String DOMAIN = "DEFAULT";

	private static JdbcDataSource dataSource;

	public static synchronized DataSource start() throws Exception {
		if (dataSource == null) {
			// a system property overrides a table value once CcutConfig reads the table
			System.setProperty("ccut.test.override", "from-system");
			JdbcDataSource ds = database("ccut", "ccut-main");
			sql(ds, "INSERT INTO BXM_COM_CFG VALUES ('ccut.test.override', 'from-table')",
					"INSERT INTO BXM_COM_CFG VALUES ('ccut.test.empty', '')",
					// CC_ID, PARA_PRCS_CNT, PROC_TYPE_CD, NODE_ASGN_METH_CD
					master("CCAUTO", 1, "1", "1"), master("CCMANU", 2, "1", "2"),
					master("CCSERI", 3, "2", "2"), master("CCZERO", 0, "2", "2"),
					"INSERT INTO BXM_CC_MAIN_NODE VALUES ('DEFAULT', 'CCMANU', 21, 'P', 2)",
					"INSERT INTO BXM_CC_MAIN_NODE VALUES ('DEFAULT', 'CCMANU', 22, 'P', 3)",
					"INSERT INTO BXM_CC_NODE VALUES ('DEFAULT', 11, 'P', 'PROC1', 'Y', '127.0.0.1', 8081, 'ccut')",
					"INSERT INTO BXM_CC_NODE VALUES ('DEFAULT', 12, 'P', 'PROC2', 'Y', '127.0.0.1', 8082, 'ccut')",
					"INSERT INTO BXM_CC_NODE VALUES ('DEFAULT', 13, 'P', 'PROC3', 'N', '127.0.0.1', 8083, 'ccut')");
			dataSource = ds;
		}
		host(dataSource);
		return dataSource;
	}

	/**
	 * An in-memory H2 database in Oracle mode with the shipped schema and the BXM_COM_CFG rows
	 * naming the project's classes and the executor stand-in.
	 */
	public static JdbcDataSource database(String name, String instanceName) throws Exception {
		JdbcDataSource ds = new JdbcDataSource();
		ds.setURL("jdbc:h2:mem:" + name + ";MODE=Oracle;DB_CLOSE_DELAY=-1");
		sql(ds, "RUNSCRIPT FROM 'classpath:bxm/centercut/schema.sql'",
				"INSERT INTO BXM_COM_CFG VALUES ('bxm.centercut.main.parameter', 'bxm.centercut.config.CcutMainControl')",
				"INSERT INTO BXM_COM_CFG VALUES ('bxm.centercut.header.generator', 'bxm.centercut.container.CcutSysHeaderGenerator')",
				"INSERT INTO BXM_COM_CFG VALUES ('bxm.centercut.remote.executor', 'bxm.container.CcutServiceExecutor')",
				"INSERT INTO BXM_COM_CFG VALUES ('bxm.centercut.proc.processor', 'bxm.centercut.container.CcutProcProcessor')",
				"INSERT INTO BXM_COM_CFG VALUES ('bxm.centercut.instance.name', '" + instanceName + "')");
		return ds;
	}

	/** Sets the stand-in application and container, in a batch, to hand out the data source. */
	public static void host(DataSource ds) {
		Application application = new Application();
		application.setContainerDataSource(ds);
		application.setDataSource("CCDS", ds);
		ApplicationContextTrace.setCurrentApplication(application);
		ApplicationContainer container = new ApplicationContainer();
		container.setDataSource(ds);
		ApplicationContainerLoader.setCurrentApplicationContainer(container);
		LApplicationContext.setBatchContext(true);
	}

	private static Registry registry;

	/** Stops the JMX server and its registry, so that nothing keeps the JVM running. */
	public static void stopJmx(JMXConnectorServer server) throws Exception {
		server.stop();
		UnicastRemoteObject.unexportObject(registry, true);
	}

	/** A port of 127.0.0.1 that nothing listens on now. */
	public static int freePort() throws Exception {
		try (ServerSocket socket = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
			return socket.getLocalPort();
		}
	}

	/**
	 * Starts a JMX connector server, with its RMI registry, on a free port of 127.0.0.1 and
	 * returns it; its address is its URL. Both listen on loopback only, and the stub they hand out names 127.0.0.1.
	 */
	public static JMXConnectorServer startJmx() throws Exception {
		System.setProperty("java.rmi.server.hostname", "127.0.0.1");
		RMIServerSocketFactory loopback = port -> new ServerSocket(port, 0, InetAddress.getLoopbackAddress());
		int port = freePort();
		registry = LocateRegistry.createRegistry(port, null, loopback);
		JMXServiceURL url = new JMXServiceURL("service:jmx:rmi://127.0.0.1/jndi/rmi://127.0.0.1:" + port + "/jmxrmi");
		JMXConnectorServer server = JMXConnectorServerFactory.newJMXConnectorServer(url,
				Collections.singletonMap(RMIConnectorServer.RMI_SERVER_SOCKET_FACTORY_ATTRIBUTE, loopback),
				ManagementFactory.getPlatformMBeanServer());
		server.start();
		return server;
	}

	private static String master(String ccId, int paraPrcsCnt, String procTypeCd, String nodeAsgnMethCd) {
		return "INSERT INTO BXM_CC_MAIN (DOMAIN_ID, CC_ID, USE_YN, CC_NM, ONLINE_TRX_CD, ONLINE_INPUT_DTO,"
				+ " PARA_PRCS_CNT, PROC_TYPE_CD, NODE_ASGN_METH_CD) VALUES ('DEFAULT', '" + ccId + "', 'Y', '"
				+ ccId + "', 'ONL0001', 'bxm.centercut.TestRecord', " + paraPrcsCnt + ", '" + procTypeCd + "', '"
				+ nodeAsgnMethCd + "')";
	}

	public static void sql(DataSource ds, String... statements) throws Exception {
		try (Connection con = ds.getConnection(); Statement stmt = con.createStatement()) {
			for (String statement : statements) {
				stmt.execute(statement);
			}
		}
	}

	/** The rows of a query, each as its columns' values joined by '|'. */
	public static List<String> rows(String query, Object... params) throws Exception {
		List<String> rows = new ArrayList<String>();
		try (Connection con = dataSource.getConnection(); PreparedStatement pstmt = con.prepareStatement(query)) {
			for (int i = 0; i < params.length; i++) {
				pstmt.setObject(i + 1, params[i]);
			}
			try (ResultSet rs = pstmt.executeQuery()) {
				while (rs.next()) {
					StringBuilder row = new StringBuilder();
					for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
						row.append(i > 1 ? "|" : "").append(rs.getString(i));
					}
					rows.add(row.toString());
				}
			}
		}
		return rows;
	}
}
