/*
 * Stores the IP and server port recorded for the key DOMAIN_ID, CC_ID, PCSN_DT, ACPT_NO, TN_NO in
 * BXM_CC_SERVICE_PORT_MANAGE. setSrvrInfo writes the entry with an insert-then-update sequence,
 * and delete removes it by the same key. Both run on a connection owned by the caller and neither
 * commits nor closes it.
 */
package bxm.centercut.dao;

import bxm.centercut.dto.CcutSrvr;
import bxm.centercut.util.DateFormatUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CcutSrvrHandle {
	
	final Logger logger = LoggerFactory.getLogger(this.getClass());
	
	private final String INSERT_BXM_CC_SERVICE_PORT_MANAGE = "INSERT INTO BXM_CC_SERVICE_PORT_MANAGE "
		+ "(DOMAIN_ID, CC_ID, PCSN_DT, ACPT_NO, TN_NO, IP, SRVR_PORT_NO, MODIFY_USER_ID, MODIFY_OCCUR_DTTM) "
		+ "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)";

	/**
	 * The SET values take positions 1 to 4 and the key takes 5 to 9, the reverse of the insert's
	 * key-first order, so the two binding sequences differ.
	 */
	private final String UPDATE_BXM_CC_SERVICE_PORT_MANAGE = "UPDATE BXM_CC_SERVICE_PORT_MANAGE "
		+ "SET IP = ?, SRVR_PORT_NO = ?, MODIFY_USER_ID = ?, MODIFY_OCCUR_DTTM = ? " 
		+ "WHERE DOMAIN_ID = ? AND CC_ID = ? AND PCSN_DT= ? AND ACPT_NO = ? AND TN_NO = ?";

	private final String DELETE_BXM_CC_SERVICE_PORT_MANAGE = "DELETE FROM BXM_CC_SERVICE_PORT_MANAGE "
		+ "WHERE DOMAIN_ID = ? AND CC_ID = ? AND PCSN_DT= ? AND ACPT_NO = ? AND TN_NO = ?";
		
	// 싱글톤 패턴
	private CcutSrvrHandle() {}
	
	private static CcutSrvrHandle instance = null;
	private final static Object classLock = CcutSrvrHandle.class;

	public static CcutSrvrHandle getInstance() {

		if (instance == null) {
			synchronized (classLock) {
				if (instance == null) {
					instance = new CcutSrvrHandle();
				}
			}
		}
		return instance;
	}	
	
	/**
	 * This works as an upsert: INSERT is tried first, and on any failure a single UPDATE is run on
	 * the same key. An UPDATE that matches no row returns false.
	 */
	public boolean setSrvrInfo(CcutSrvr ccutSrvr, Connection con) throws Exception {
		boolean result = false;
		PreparedStatement pstmt = null;
		// This outer try exists only so that the finally can close whichever statement, insert or
		// update, pstmt refers to when the method exits.
		try{			
			// 1. insert
			try {							
				pstmt = con.prepareStatement(INSERT_BXM_CC_SERVICE_PORT_MANAGE); 
				int i=0;				
				pstmt.setString(++i, ccutSrvr.getDomainId());
				pstmt.setString(++i, ccutSrvr.getCcId());
				pstmt.setString(++i, ccutSrvr.getPcsnDt());
				pstmt.setInt(++i, ccutSrvr.getAcptNo());
				pstmt.setInt(++i, ccutSrvr.getTnNo());
				pstmt.setString(++i, ccutSrvr.getIp());
				pstmt.setInt(++i, ccutSrvr.getSrvrPortNo());
				pstmt.setString(++i, ccutSrvr.getModifyUserId());
				// The modification time comes from DateFormatUtil when the call is made, and the
				// update path stamps a fresh value of its own.
				pstmt.setString(++i, DateFormatUtil.getDateFormat19());				
				pstmt.executeUpdate();
				result = true;
				
			} catch (Exception e) { // insert가 실패한 경우 update 한번만
				// The insert's exception is logged at debug level and then dropped; only an update
				// failure reaches the caller.
				logger.debug("Failed to insert C/C srvr Info. Try update. Error Message: [{}]", e.getMessage());

				// The insert statement has to be closed here, because pstmt is about to be
				// replaced by the update statement and the finally would then close only that one.
				if (pstmt != null)
					try{pstmt.close();}catch(Exception ee){}
				
				try {
					// 2. update
					pstmt = con.prepareStatement(UPDATE_BXM_CC_SERVICE_PORT_MANAGE); 
					int j=0;					
					pstmt.setString(++j, ccutSrvr.getIp());
					pstmt.setInt(++j, ccutSrvr.getSrvrPortNo());
					pstmt.setString(++j, ccutSrvr.getModifyUserId());	
					pstmt.setString(++j, DateFormatUtil.getDateFormat19());
					pstmt.setString(++j, ccutSrvr.getDomainId());
					pstmt.setString(++j, ccutSrvr.getCcId());
					pstmt.setString(++j, ccutSrvr.getPcsnDt());
					pstmt.setInt(++j, ccutSrvr.getAcptNo());
					pstmt.setInt(++j, ccutSrvr.getTnNo());
					
					// For example, if the insert failed for some reason other than an existing row
					// and no row has this key, the update count is 0 and the method returns false
					// without throwing.
					result = pstmt.executeUpdate() > 0;
									
				} catch (Exception e2) {
					logger.error("CcutSrvr:{}", ccutSrvr.toString());
					logger.error("Failed to set C/C Srvr Info into BXM_CC_SERVICE_PORT_MANAGE table.", e2);
					throw e2;
				}
			}	
		} finally {
			if (pstmt != null)
				try{pstmt.close();}catch(Exception ee){}
		}
		return result;
	}
	
	
	/**
	 * Removes the entry by key using fixed parameter indexes 1 to 5. It returns true whether or
	 * not a row existed, because the update count is not checked.
	 */
	public boolean delete(CcutSrvr ccutSrvr, Connection con) throws Exception {
		boolean result = false;
		PreparedStatement pstmt = null;
		
		try{
			pstmt = con.prepareStatement(DELETE_BXM_CC_SERVICE_PORT_MANAGE); 
			pstmt.setString(1, ccutSrvr.getDomainId());
			pstmt.setString(2, ccutSrvr.getCcId());
			pstmt.setString(3, ccutSrvr.getPcsnDt());
			pstmt.setInt(4, ccutSrvr.getAcptNo());
			pstmt.setInt(5, ccutSrvr.getTnNo());
			
			pstmt.executeUpdate();
			result = true;
				
		} catch (Exception e) {
			logger.error("Failed to delete C/C Srvr Info from BXM_CC_SERVICE_PORT_MANAGE.", e);
			throw e;
			
		}finally {
			if (pstmt != null)
				try{pstmt.close();}catch(Exception ee){}
		}
		return result;
	}
}
