/*
 * Loads the center-cut settings once from the BXM_COM_CFG table into a Properties map and serves
 * them through the static get methods. The first get call goes through getInstance, which runs
 * load() under a lock and publishes the result in a volatile field; later calls read that field
 * without locking. load() skips rows whose value StringUtils.isEmpty reports as empty. For a key
 * that is present in the table, a JVM system property of the same name replaces the stored value.
 * The public constants are the property names other center-cut classes look up, and some have
 * defaults.
 */
package bxm.centercut.config;

import bxm.centercut.util.CcutDbUtil;
import bxm.common.util.StringUtils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CcutConfig {

	private static Logger logger = LoggerFactory.getLogger(CcutConfig.class);

	/**
	 * These keys are looked up only among rows loaded from the table; for example,
	 * CcutOnlineExecutor reads PROC_PROCESSOR_KEY to pick its processor class.
	 */
	public static final String CCUT_MAIN_CONTROL_KEY = "bxm.centercut.main.parameter";
	public static final String HEADER_GENERATOR_KEY = "bxm.centercut.header.generator";
	public static final String EXECUTOR_KEY = "bxm.centercut.remote.executor";
	public static final String PRE_POST_PROCESSOR_KEY = "bxm.centercut.pre.post.processor";
	public static final String PROC_PROCESSOR_KEY = "bxm.centercut.proc.processor";

	public static final String INSTANCE_NAME_KEY = "bxm.centercut.instance.name";
	/**
	 * The *_DEFAULT constants are not applied automatically: a caller has to pass one to get(key,
	 * defaultValue) to fall back on it.
	 */
	public static final String INSTANCE_NAME_DEFAULT = "bxm-instance";

	public static final String CCUT_MAIN_OPERATION_KEY = "bxm.centercut.main.operation";
	public static final String CCUT_MAIN_OPERATION_DEFAULT = "BXCC1001A001"; 
	
	public static final String CCUT_MAIN_EXEC_OPERATION_KEY = "bxm.centercut.main.exec.operation";
	public static final String CCUT_MAIN_EXEC_OPERATION_DEFAULT = "BXCC1001A002"; 
	
	public static final String CCUT_PROC_OPERATION_KEY = "bxm.centercut.exec.operation";
	public static final String CCUT_PROC_OPERATION_DEFAULT = "BXCC1001A003";
	
	public static final String DB_ENCODING_CFG_KEY ="bxm.dft.system.db.encoding";
	public static final String DB_ENCODING_CFG_DEFAULT ="UTF-8";
	
	/**
	 * Port bounds are ints while get returns String, so callers must parse the configured value
	 * and use these ints only as the fallback (9540 to 10000).
	 */
	public static final String CC_MAIN_SVR_PORT_START_KEY = "bxm.centercut.tcp.start";
	public static final int CC_MAIN_SVR_PORT_START_DEFAULT = 9540;
	
	public static final String CC_MAIN_SVR_PORT_END_KEY = "bxm.centercut.tcp.end";
	public static final int CC_MAIN_SVR_PORT_END_DEFAULT = 10000;

	/**
	 * Instances are created only by load().
	 */
	private CcutConfig() {	}
	

	/**
	 * The lock is the Class object itself, so any synchronized (CcutConfig.class) elsewhere
	 * contends for the same monitor.
	 */
	private static final Object classlock = CcutConfig.class;
	/**
	 * Filled completely inside load() before the instance is assigned to the volatile field, so
	 * readers never see a half-filled map.
	 */
	private Properties prop;

	private static volatile CcutConfig instance;

	/**
	 * Returns null for a key with no row, and also for a key whose table value was empty, because
	 * load() never stores such keys.
	 */
	public static String get(String key) {
		return getInstance().prop.getProperty(key);
	}
	
	/**
	 * The default is returned both for missing keys and for keys whose table value was empty.
	 */
	public static String get(String key, String defaultValue) {
		return getInstance().prop.getProperty(key, defaultValue);
	}

	/**
	 * If load() throws, instance stays null and the next caller tries to load again instead of
	 * getting a cached failure.
	 */
	private static CcutConfig getInstance() {
		// Unsynchronized fast path; the field is volatile, so a thread that sees the instance also
		// sees its properties. The lock below guarantees only one load() runs at a time.
		if (instance != null) {
			return instance;
		}

		synchronized (classlock) {
			if (instance == null) {
				instance = load();
			}
		}

		return instance;
	}

	/**
	 * There is no WHERE clause, so every row of the table becomes a property regardless of owner
	 * or module.
	 */
	private static final String SELECT_BXM_COM_CFG = new StringBuilder()//
			.append("SELECT CFG_KEY, CFG_VAL FROM BXM_COM_CFG")//
			.toString();
	
	private static CcutConfig load() {
		CcutConfig result = new CcutConfig();

		DataSource datasource;

		// A connection is borrowed from the container data source only for this one query and is
		// returned in the finally block.
		datasource = CcutDbUtil.getContainerDataSource();
		
		result.prop = new Properties();
		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet rset = null;
		
		try {

			con = datasource.getConnection();
			pstmt = con.prepareStatement(SELECT_BXM_COM_CFG);
			rset = pstmt.executeQuery();
			
			String key = null;
			String value = null;

			// If CFG_KEY repeats, put replaces the earlier value, so the last row the database
			// returns wins.
			while (rset.next()) {
				key = rset.getString(1);
				value = rset.getString(2);
				
				if(StringUtils.isEmpty(value)){
					if(logger.isDebugEnabled()){
						logger.debug("Config value is empty for key [{}]. This key is NOT configured.", key);
					}
					continue;
				}
					
				// a system property overrides the value stored in the table
				if (System.getProperty(key) != null) {
					// The override only applies to keys already in the table with a non-empty
					// value; a key set only as a system property is never loaded.
					value = System.getProperty(key);
					if (logger.isDebugEnabled()) {
						logger.debug("System Property value[{}] is found and configured for key [{}].", value, key);
					}
				}
				
				result.prop.put(key, value);
				
			}
			
		} catch (Exception e) {
			// Any failure, including a SQL error or a bad row, is rethrown unchecked, so the first
			// get call fails and no partial map is kept.
			logger.error("Failed to configure CenterCut Config Property.", e);
			throw new RuntimeException("Failed to configure CenterCut Config Property." , e);
		} finally {
			
			// Resources close in reverse order of opening, and close errors are swallowed so they
			// cannot replace the exception being thrown.
			if (rset != null) {try {rset.close();} catch (SQLException e) {}}
			if (pstmt != null) {try {pstmt.close();} catch (SQLException e) {}}
			if (con != null) {try {con.close();} catch (SQLException e) {}}
		}

		return result;
	}

}
