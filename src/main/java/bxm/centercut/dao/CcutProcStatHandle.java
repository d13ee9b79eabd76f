/*
 * Maintains rows of BXM_CC_PROCESS_STATUS, each holding a parallel count, a node assignment method
 * and node numbers for the five-part key DOMAIN_ID, CC_ID, PCSN_DT, ACPT_NO, TN_NO.
 * insertInitStatus adds a row, deleteProcessStatus removes every row with a given key, and
 * selectProcessStatus returns them. Each method binds parameters by position into a prepared
 * statement on the caller's connection, closes only its own JDBC resources, and logs and then
 * rethrows any failure.
 */
package bxm.centercut.dao;

import bxm.centercut.dto.CcutProcStat;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CcutProcStatHandle {
	
	private Logger logger = LoggerFactory.getLogger(CcutProcStatHandle.class);
	
	/**
	 * Has ten placeholders, including NODE_TYPE, and insertInitStatus binds them in this order.
	 */
	private final String INSERT_BXM_CC_PROCESS_STATUS = new StringBuilder()
			.append("INSERT INTO BXM_CC_PROCESS_STATUS")
			.append(" (DOMAIN_ID, CC_ID, PCSN_DT, ACPT_NO, TN_NO, PARA_PRCS_CNT, NODE_ASGN_METH_CD")
			.append(", NODE_NO, NODE_TYPE, NODE_PRCS_CNT)")
			.append(" VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)")
			.toString();

	private final String DELETE_BXM_CC_PROCESS_STATUS = new StringBuilder()
			.append("DELETE FROM BXM_CC_PROCESS_STATUS")
			.append(" WHERE DOMAIN_ID = ? AND CC_ID = ? AND PCSN_DT = ? AND ACPT_NO = ? AND TN_NO = ?")
			.toString();

	/**
	 * Reads nine columns and leaves out NODE_TYPE, so selectProcessStatus never sets a node type
	 * on the objects it returns.
	 */
	private final String SELECT_BXM_CC_PROCESS_STATUS = new StringBuilder()
			.append("SELECT ")
			.append("DOMAIN_ID, CC_ID, PCSN_DT, ACPT_NO, TN_NO, PARA_PRCS_CNT, NODE_ASGN_METH_CD")
			.append(", NODE_NO, NODE_PRCS_CNT")
			.append(" FROM BXM_CC_PROCESS_STATUS")
			.append(" WHERE DOMAIN_ID = ? AND CC_ID = ? AND PCSN_DT = ? AND ACPT_NO = ? AND TN_NO = ?")
			.toString();
	

	// 싱글톤 패턴
	private static CcutProcStatHandle instance = null;	
	private final static Object classLock = CcutProcStatHandle.class;
	
	private CcutProcStatHandle(){}
	
	public static CcutProcStatHandle getInstance() {
		
		if(instance == null) {
			synchronized (classLock) {
				if (instance == null) {
					instance = new CcutProcStatHandle();
				}
			}
		}
		return instance;		
	}
	
	/**
	 * Writes one status row and returns true once executeUpdate completes; any failure is thrown
	 * rather than returned as false.
	 */
	public boolean insertInitStatus(CcutProcStat input, Connection con) throws Exception {
		PreparedStatement pstmt = null;
		boolean result = false;
		int i=0;		
		try{
			pstmt = con.prepareStatement(INSERT_BXM_CC_PROCESS_STATUS);			
			pstmt.setString(++i, input.getDomainId());
			pstmt.setString(++i, input.getCcId());
			pstmt.setString(++i, input.getPcsnDt());
			pstmt.setInt(++i, input.getAcptNo());
			pstmt.setInt(++i, input.getTnNo());
			pstmt.setInt(++i, input.getParaPrcsCnt());
			pstmt.setString(++i, input.getNodeAsgnMethCd());
			pstmt.setInt(++i, input.getNodeNo());	
			pstmt.setString(++i, input.getNodeType());	
			pstmt.setInt(++i, input.getNodePrcsCnt());			
			pstmt.executeUpdate();
			result = true;
		} catch (Exception e) {
			logger.error("Failed to Insert into BXM_CC_PROCESS_STATUS table.", e);
			throw e;
		} finally {
			if(pstmt != null) 
				try{pstmt.close();}catch(Exception e){}
		}		
		
		return result;		
	}
	
	/**
	 * Deletes every row matching the five key values. The result is true even when no row matched,
	 * because the update count is ignored.
	 */
	@Deprecated
	public boolean deleteProcessStatus(CcutProcStat input, Connection con) throws Exception {
		PreparedStatement pstmt = null;
		boolean result = false;
		int i=0;
		
		try{
			pstmt = con.prepareStatement(DELETE_BXM_CC_PROCESS_STATUS);
			pstmt.setString(++i, input.getDomainId());
			pstmt.setString(++i, input.getCcId());
			pstmt.setString(++i, input.getPcsnDt());
			pstmt.setInt(++i, input.getAcptNo());
			pstmt.setInt(++i, input.getTnNo());
			pstmt.executeUpdate();
			result = true;
			
		} catch (Exception e) {
			logger.error("Failed to Delete from BXM_CC_PROCESS_STATUS table.", e);
			throw e;			
		} finally {
			if (pstmt != null)
				try{pstmt.close();}catch(Exception e){}
		}		
		return result;
	}
	
	
	/**
	 * Returns every status row with the input's five key values as a new list, or an empty list
	 * when nothing matches; only those five fields of the input are read.
	 */
	public List<CcutProcStat> selectProcessStatus(CcutProcStat input, Connection con) throws Exception {
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		List<CcutProcStat> processList = new ArrayList<CcutProcStat>();
		
		CcutProcStat process = null;
		
		int i = 0;
		int j = 0;
		
		try {
			pstmt = con.prepareStatement(SELECT_BXM_CC_PROCESS_STATUS);
			pstmt.setString(++i, input.getDomainId());
			pstmt.setString(++i, input.getCcId());
			pstmt.setString(++i, input.getPcsnDt());
			pstmt.setInt(++i, input.getAcptNo());
			pstmt.setInt(++i, input.getTnNo());			
			
			rs = pstmt.executeQuery();
			while(rs.next()){
				j=0;
				process = new CcutProcStat();
				process.setDomainId 	(rs.getString(	++j	));
				process.setCcId 		(rs.getString(	++j	));
				process.setPcsnDt 		(rs.getString(	++j	));
				process.setAcptNo 		(rs.getInt(		++j	));
				process.setTnNo 		(rs.getInt(		++j	));			
				process.setParaPrcsCnt 	(rs.getInt(		++j	));
				process.setNodeAsgnMethCd(rs.getString(	++j	));	
				process.setNodeNo		(rs.getInt(		++j	));
				// Index 9 is NODE_PRCS_CNT rather than NODE_TYPE because the SELECT skips that
				// column, and reading by position must follow the SELECT list.
				process.setNodePrcsCnt	(rs.getInt(		++j	));
				processList.add(process);
			}			
		}catch(Exception e){
			logger.error("Failed to Select from BXM_CC_PROCESS_STATUS table.", e);
			throw e;
		}finally {
			if (rs != null)
				try{rs.close();}catch(Exception e){}
			if(pstmt != null)
				try{pstmt.close();}catch(Exception e){}
		}		
		return processList; 
	}
	
	
}
