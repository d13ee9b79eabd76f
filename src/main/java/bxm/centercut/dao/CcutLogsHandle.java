/*
 * Writes one row per call into BXM_CC_LOG through a JDBC connection supplied by the caller, using
 * one shared instance that getInstance creates lazily. The caller owns the connection: insert
 * neither commits nor closes it, and closes only its own statement.
 */
package bxm.centercut.dao;

import bxm.centercut.dto.CcutLog;
import bxm.centercut.util.DateFormatUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CcutLogsHandle {
	final Logger logger = LoggerFactory.getLogger(this.getClass());
	
	/**
	 * Has eleven placeholders, and insert binds them in exactly this column order, so adding a
	 * column means changing both this list and the binding sequence.
	 */
	private final String INSERT_BXM_CC_LOG = "INSERT INTO BXM_CC_LOG "
			+ "(DOMAIN_ID, CC_ID, PCSN_DT, ACPT_NO, TN_NO, LOG_OCCUR_DTTM, LOG_LV_CD, LOG_CLSF_NO, LOG_CN, MODIFY_USER_ID"
			+ ", MODIFY_OCCUR_DTTM) "	+ "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	
	// 싱글톤 패턴
	private CcutLogsHandle() {}
	
	private static CcutLogsHandle instance = null;
	private final static Object classLock = CcutLogsHandle.class;

	public static CcutLogsHandle getInstance() {

		if (instance == null) {
			synchronized (classLock) {
				if (instance == null) {
					instance = new CcutLogsHandle();
				}
			}
		}
		return instance;
	}
	
	/**
	 * BXM_CC_LOG 테이블에 로그 등록
	 */
	public boolean insert(CcutLog logs, Connection con) throws Exception{
		PreparedStatement pstmt = null;
		boolean ret = false;		
		try {
			pstmt = con.prepareStatement(INSERT_BXM_CC_LOG);
			
			int i=0;
			pstmt.setString(++i, logs.getDomainId());
			pstmt.setString(++i, logs.getCcId());
			pstmt.setString(++i, logs.getPcsnDt());
			pstmt.setInt	(++i, logs.getAcptNo());
			pstmt.setInt	(++i, logs.getTnNo());
			// The log time and the modification time are taken from DateFormatUtil when the row is
			// written, not from the CcutLog.
			pstmt.setString (++i, DateFormatUtil.getDateFormat23());
			pstmt.setString (++i, logs.getLogLvCd());
			pstmt.setInt    (++i, logs.getLogClsfNo());
			pstmt.setString (++i, logs.getLogCn());
			pstmt.setString (++i, logs.getModifyUserId());			
			pstmt.setString (++i, DateFormatUtil.getDateFormat19());
			
			pstmt.executeUpdate();
			ret = true;
			
		} catch(Exception e) {
			// The error is logged and then rethrown, so a failed insert reaches the caller as an
			// exception and true is the only value a caller ever gets back.
			logger.error("Failed to Insert into BXM_CC_LOG table.", e);
			ret = false;		
			throw e;
		}finally{
			if (pstmt != null)
				try{pstmt.close();}catch(Exception ee){}			
		}		
		
		return ret;		
	}
}
