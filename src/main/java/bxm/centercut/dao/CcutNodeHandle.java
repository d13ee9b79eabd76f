/*
 * Reads enabled node definitions from BXM_CC_NODE for one domain and maps each row into a
 * CcutNodeInfo. One query returns process nodes (NODE_TYPE 'P') and the other returns main nodes
 * (NODE_TYPE 'M') sorted by node number. Both methods have the same shape: bind the domain, walk
 * the result set, close the result set and statement in finally, and leave the caller's connection
 * open.
 */
package bxm.centercut.dao;

import bxm.centercut.dto.CcutNodeInfo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CcutNodeHandle {
	private Logger logger = LoggerFactory.getLogger(CcutNodeHandle.class);

	/**
	 * There is no ORDER BY here, so the order of process nodes in the returned list is whatever
	 * order the database yields.
	 */
	private final String SELECT_AVAILABLE_PROCESS_NODES =	new StringBuilder()
			.append("SELECT DOMAIN_ID, NODE_NO, NODE_TYPE, USE_YN, NODE_IP, NODE_PORT, NODE_CONTEXT")
			.append(" FROM BXM_CC_NODE WHERE DOMAIN_ID = ? AND NODE_TYPE = 'P' AND USE_YN = 'Y'")
			.toString();
	
	/**
	 * Selects NODE_NM as the fourth column, which the process-node query does not, so in
	 * selectCCMainAddress every column index from NODE_NM onward is one higher.
	 */
	private final String SELECT_AVAILABLE_MAIN_NODES = new StringBuilder()
			.append("SELECT DOMAIN_ID, NODE_NO, NODE_TYPE, NODE_NM, USE_YN, NODE_IP, NODE_PORT, NODE_CONTEXT")
			.append(" FROM BXM_CC_NODE WHERE DOMAIN_ID = ? AND NODE_TYPE = 'M' AND USE_YN = 'Y'")
			.append(" ORDER BY NODE_NO ASC")
			.toString();
	
	private CcutNodeHandle () {	}
	
	
	// 싱글턴 
	private static CcutNodeHandle instance = null;
	private final static Object classlock = CcutNodeHandle.class;
	
	public static CcutNodeHandle getInstance() {		
		if(instance == null) {
			synchronized (classlock) {
				if (instance == null) {
					instance = new CcutNodeHandle();
				}
			}
		}
		return instance;		
	}
	
	/**
	 * BXM_CC_NODE 테이블에서 사용 가능한 처리 노드 조회
	 */
	public List<CcutNodeInfo> selectAvailableProcessNodeList(String domainId, Connection con) throws Exception {
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		
		CcutNodeInfo node = null;
		// An unknown domain, or a domain with no enabled process nodes, yields an empty list
		// rather than null.
		List<CcutNodeInfo> nodeList = new ArrayList<CcutNodeInfo>();
		int i=0;
		int j=0;
		try{
			pstmt =  con.prepareStatement(SELECT_AVAILABLE_PROCESS_NODES);			
			pstmt.setString(++i, domainId);
			rs = pstmt.executeQuery();
			while(rs.next()){
				// j restarts at zero for each row because columns are read by position, so the
				// getter order must match the SELECT column order exactly.
				j=0;
				node = new CcutNodeInfo();				
				node.setDomainId 	(rs.getString(	++j	));
				node.setNodeNo		(rs.getInt(		++j	));
				node.setNodeType 	(rs.getString(	++j	));
				node.setUseYn 		(rs.getString(	++j	));
				node.setNodeIp 		(rs.getString(	++j	));			
				node.setNodePort	(rs.getInt(		++j	));
				node.setNodeContext (rs.getString(	++j	));					
				nodeList.add(node);
			}			
		}catch(Exception e){
			logger.error("Failed to Select from BXM_CC_NODE table.", e);
			throw e;
		}finally {
			// The result set is closed before its statement. Close failures are swallowed so that
			// they cannot replace an exception already thrown from the try block.
			if (rs != null)
				try{rs.close();}catch(Exception e){}
			if(pstmt != null)
				try{pstmt.close();}catch(Exception e){}
		}		
		return nodeList; 
	}
	
	/**
	 * Returns the domain's enabled main nodes in ascending NODE_NO order, so element 0 is the
	 * enabled main node with the lowest number; returns an empty list when none match.
	 */
	public List<CcutNodeInfo> selectCCMainAddress(String domainId, Connection con) throws Exception {
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		
		CcutNodeInfo node = null;
		List<CcutNodeInfo> nodeList = new ArrayList<CcutNodeInfo>();
		int i = 0;
		int j = 0;
				
		try {
			pstmt = con.prepareStatement(SELECT_AVAILABLE_MAIN_NODES);			
			pstmt.setString(++i, domainId);
			rs = pstmt.executeQuery();
			while(rs.next()){
				j=0;
				node = new CcutNodeInfo();				
				node.setDomainId 	(rs.getString(	++j	));
				node.setNodeNo		(rs.getInt(		++j	));
				node.setNodeType 	(rs.getString(	++j	));
				// Position 4 is NODE_NM here, which moves USE_YN to 5, NODE_IP to 6, NODE_PORT to
				// 7 and NODE_CONTEXT to 8.
				node.setNodeNm 		(rs.getString(	++j	));
				node.setUseYn 		(rs.getString(	++j	));
				node.setNodeIp 		(rs.getString(	++j	));			
				node.setNodePort	(rs.getInt(		++j	));
				node.setNodeContext (rs.getString(	++j	));					
				nodeList.add(node);
			}			
		} catch(Exception e) {
			logger.error("Failed to Select from BXM_CC_NODE table.", e);
			throw e;
		} finally {
			if (rs != null)
				try{rs.close();}catch(Exception e){}
			if(pstmt != null)
				try{pstmt.close();}catch(Exception e){}
		}		
		return nodeList; 
	}
}
