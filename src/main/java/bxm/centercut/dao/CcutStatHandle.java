/*
 * Reads and writes a center-cut job's status. Each job has a main row in BXM_CC_MAIN_STATUS, keyed
 * by DOMAIN_ID, CC_ID, PCSN_DT, ACPT_NO and TN_NO, and per-node rows in BXM_CC_MAIN_STATUS_NODE.
 * select, insert and update work on a connection the caller supplies and never commit it. insert
 * and update write the main row first and then pass the status's node map to upsertMainNode, which
 * checks each node's row and batches an insert or an update. checkCcutStatus opens its own
 * connection and turns the stored numeric status into a CcutStatus. One shared instance is reached
 * through getInstance.
 */
package bxm.centercut.dao;

import bxm.centercut.defs.CcutStatus;
import bxm.centercut.dto.CcutBasicInfo;
import bxm.centercut.dto.CcutMainStatus;
import bxm.centercut.dto.CcutMainStatusNode;
import bxm.centercut.util.CcutDbUtil;
import bxm.centercut.util.DateFormatUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CcutStatHandle {

	final Logger logger = LoggerFactory.getLogger(getClass());

	// select main status joined with its node status rows.
	private final String SELECT_BXM_CC_MAIN_STATUS = new StringBuilder()
	  .append("SELECT A.DOMAIN_ID, A.CC_ID, A.PCSN_DT, A.ACPT_NO, A.TN_NO, A.PCSN_STAT")
	  .append(" , A.ERR_XST_YN, A.FST_SRT_DT, A.FST_SRT_TIME")
	  .append(" , A.END_DT, A.END_TIME, A.PARA_PRCS_CNT")
	  .append(" , A.CNNT_URL, A.SRVR_ID, A.UUID, A.PCSN_CNT")
	  .append(" , B.NODE_NO, B.NODE_PRCS_CNT")
	  .append(" FROM BXM_CC_MAIN_STATUS A LEFT OUTER JOIN BXM_CC_MAIN_STATUS_NODE B")
	  .append(" ON A.DOMAIN_ID = B.DOMAIN_ID AND A.CC_ID = B.CC_ID AND A.PCSN_DT = B.PCSN_DT")
	  .append(" AND A.ACPT_NO = B.ACPT_NO AND A.TN_NO = B.TN_NO")
	  .append(" WHERE A.DOMAIN_ID = ? AND A.CC_ID = ? AND A.PCSN_DT = ? AND A.ACPT_NO = ? AND A.TN_NO = ?")
	  .append(" ORDER BY B.NODE_NO ASC")
	  .toString();

	/**
	 * Thirteen SET parameters come before the five key parameters, eighteen in all. The bind order
	 * in update must follow this text exactly.
	 */
	private final String UPDATE_BXM_CC_MAIN_STATUS = new StringBuilder()
	  .append("UPDATE BXM_CC_MAIN_STATUS SET ")
	  .append("PCSN_STAT = ?,ERR_XST_YN = ?,FST_SRT_DT = ?,FST_SRT_TIME = ?,END_DT = ?, ")
	  .append("END_TIME = ?, PARA_PRCS_CNT = ?, ")
	  .append("CNNT_URL = ?,SRVR_ID = ?,UUID = ?,PCSN_CNT = ?, MODIFY_USER_ID = ?, MODIFY_OCCUR_DTTM = ?")
	  .append(" WHERE DOMAIN_ID = ? AND CC_ID = ? AND PCSN_DT = ? AND ACPT_NO = ? AND TN_NO = ? ")
	  .toString();

	/**
	 * Takes fifteen parameters: six key values for ON, the count for the matched branch, then
	 * eight values for the insert branch.
	 */
	@Deprecated
	private final String UPSERT_BXM_CC_MAIN_STATUS_NODE = new StringBuilder()
	  .append("MERGE INTO BXM_CC_MAIN_STATUS_NODE USING DUAL")
	  .append(" ON (DOMAIN_ID = ? AND CC_ID = ? AND PCSN_DT = ? AND ACPT_NO = ? AND TN_NO = ? AND NODE_NO = ?)")
	  .append(" WHEN MATCHED THEN UPDATE SET NODE_PRCS_CNT = ?")
	  .append(" WHEN NOT MATCHED THEN INSERT (DOMAIN_ID, CC_ID, PCSN_DT, ACPT_NO, TN_NO, NODE_NO, NODE_TYPE, NODE_PRCS_CNT)")
	  .append(" VALUES (?, ?, ?, ?, ?, ?, ?, ?)")
	  .toString();

	/**
	 * Checks whether a node row exists. A node is identified by the five job key columns plus
	 * NODE_NO and NODE_TYPE.
	 */
	private final String SELECT_BXM_CC_MAIN_STATUS_NODE = new StringBuilder()
	  .append("SELECT DOMAIN_ID, CC_ID, PCSN_DT, ACPT_NO, TN_NO, NODE_NO, NODE_TYPE, NODE_PRCS_CNT")
	  .append(" FROM BXM_CC_MAIN_STATUS_NODE")
	  .append(" WHERE DOMAIN_ID = ? AND CC_ID = ? AND PCSN_DT = ? AND ACPT_NO = ? AND TN_NO = ?")
	  .append(" AND NODE_NO = ? AND NODE_TYPE = ?")
	  .toString();

	private final String INSERT_BXM_CC_MAIN_STATUS_NODE = new StringBuilder()
	  .append("INSERT INTO BXM_CC_MAIN_STATUS_NODE")
	  .append("  (DOMAIN_ID, CC_ID, PCSN_DT, ACPT_NO, TN_NO, NODE_NO, NODE_TYPE, NODE_PRCS_CNT)")
	  .append("  VALUES (?, ?, ?, ?, ?, ?, ?, ?)")
	  .toString();

	/**
	 * The count is the first parameter, followed by the seven key values, so upsertMainNode binds
	 * the count first.
	 */
	private final String UPDATE_BXM_CC_MAIN_STATUS_NODE = new StringBuilder()
	  .append("UPDATE BXM_CC_MAIN_STATUS_NODE SET NODE_PRCS_CNT = ?")
	  .append(" WHERE DOMAIN_ID = ? AND CC_ID = ? AND PCSN_DT = ? AND ACPT_NO = ? AND TN_NO = ?")
	  .append(" AND NODE_NO = ? AND NODE_TYPE = ?")
	  .toString();

	/**
	 * Eighteen parameters in the listed column order. MODIFY_OCCUR_DTTM is filled by insert and
	 * not taken from the status object.
	 */
	private final String INSERT_BXM_CC_MAIN_STATUS = new StringBuilder()
	  .append("INSERT INTO BXM_CC_MAIN_STATUS ")
	  .append("(DOMAIN_ID, CC_ID, PCSN_DT, ACPT_NO, TN_NO, PCSN_STAT, ERR_XST_YN, FST_SRT_DT, ")
	  .append("FST_SRT_TIME, END_DT, END_TIME, PARA_PRCS_CNT, ")
	  .append("CNNT_URL, SRVR_ID, UUID, PCSN_CNT, MODIFY_USER_ID, MODIFY_OCCUR_DTTM) ")
	  .append("VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)")
	  .toString();

	private final String SELECT_CCUT_STATUS = new StringBuilder()
	  .append("SELECT PCSN_STAT")
	  .append(" FROM BXM_CC_MAIN_STATUS")
	  .append(" WHERE DOMAIN_ID = ? AND CC_ID = ? AND PCSN_DT = ?")
	  .append(" AND ACPT_NO = ? AND TN_NO = ?")
	  .toString();

	// singleton
	private CcutStatHandle(){};

	/**
	 * Created lazily by getInstance. classLock is the class object, so locking on it is equivalent
	 * to a static synchronized block.
	 */
	private static CcutStatHandle instance = null;
	private static final Object classLock = CcutStatHandle.class;

	/**
	 * Once instance is set, the first check returns it without locking. Only the first callers
	 * enter the block, and the second check there stops a second construction.
	 */
	public static CcutStatHandle getInstance(){
		if(instance != null)
			return instance;
		synchronized(classLock){
	 		if(instance == null){
				instance = new CcutStatHandle();
		 	}
		 	return instance;
		}
	}

	// select job status info from BXM_CC_MAIN_STATUS table.
	public CcutMainStatus select(CcutMainStatus stat, Connection con) throws Exception{
		// Stays null when the query returns no rows, so an unknown job key makes select return
		// null.
		CcutMainStatus cms = null;
		PreparedStatement pstmt = null;
		ResultSet rset = null;
		CcutMainStatusNode node = null;
		try{
			pstmt = con.prepareStatement(SELECT_BXM_CC_MAIN_STATUS);
			pstmt.setString(1, stat.getDomainId());
			pstmt.setString(2, stat.getCcId());
			pstmt.setString(3, stat.getPcsnDt());
			pstmt.setInt(4, stat.getAcptNo());
			pstmt.setInt(5, stat.getTnNo());

			// one row per node: the main status columns repeat on each row,
			// the node columns differ.
			rset = pstmt.executeQuery();
			while(rset.next()){
				// The index restarts on every row. Columns 1 to 16 are main-status columns, 17 is
				// NODE_NO and 18 is NODE_PRCS_CNT.
				int i=0;
				if(cms == null){
					cms = new CcutMainStatus();
				}

				// set main status info
				cms.setDomainId(rset.getString(++i));
				cms.setCcId(rset.getString(++i));
				cms.setPcsnDt(rset.getString(++i));
				cms.setAcptNo(rset.getInt(++i));
				cms.setTnNo(rset.getInt(++i));
				// Every row carries the same main columns, so rewriting them on each pass leaves
				// the values of the last row, which are identical.
				cms.setPcsnStat(rset.getInt(++i));
				cms.setErrXstYn(rset.getString(++i));
				cms.setFstSrtDt(rset.getString(++i));
				cms.setFstSrtTime(rset.getString(++i));
				cms.setEndDt(rset.getString(++i));
				cms.setEndTime(rset.getString(++i));
				cms.setParaPrcsCnt(rset.getInt(++i));
				cms.setCnntUrl(rset.getString(++i));
				cms.setSrvrId(rset.getString(++i));
				cms.setUuid(rset.getString(++i));
				cms.setPcsnCnt(rset.getBigDecimal(++i));

				// set main node status info
				node = new CcutMainStatusNode();
				node.setDomainId(cms.getDomainId());
				node.setCcId(cms.getCcId());
				node.setPcsnDt(cms.getPcsnDt());
				node.setAcptNo(cms.getAcptNo());
				node.setTnNo(cms.getTnNo());
				// The left join still returns one row for a job with no node rows, with SQL NULL
				// node columns. JDBC getInt reads those as 0, so the map then holds a single node
				// under key 0 with count 0.
				node.setNodeNo(rset.getInt(++i));
				node.setNodePrcsCnt(rset.getInt(++i));

				// Keyed by node number. Rows arrive ordered by NODE_NO, and a repeated number
				// replaces the earlier entry. NODE_TYPE is not selected, so nodes read here carry
				// no node type.
				cms.getNodeMap().put(node.getNodeNo() , node);
			}
		}catch(Exception e){
			// Logged and rethrown. The finally block closes the result set and statement and
			// ignores close errors, leaving the connection open for the caller.
			logger.error("Failed to Select from BXM_CC_MAIN_STATUS table.",e);
			throw e;
		}finally{
			if(rset != null){
				try{
					rset.close();
				}catch(Exception ee){}
			}
            if(pstmt != null){
              try{
                pstmt.close();
			  }catch(Exception ee){}
			}
		}

		return cms;
	}

	/**
	 * Returns only true. Any failure is thrown after rolling back the connection. The affected row
	 * count is not checked, so a missing main row still leads to the node writes.
	 */
	public boolean update(CcutMainStatus stat, Connection con) throws Exception{
		PreparedStatement pstmt = null;
		boolean ret = false;
		int i=0;
		try{
			pstmt = con.prepareStatement(UPDATE_BXM_CC_MAIN_STATUS);
			pstmt.setInt(++i, stat.getPcsnStat());
			pstmt.setString(++i, stat.getErrXstYn());
			pstmt.setString(++i, stat.getFstSrtDt());
			pstmt.setString(++i, stat.getFstSrtTime());
			pstmt.setString(++i, stat.getEndDt());
			pstmt.setString(++i, stat.getEndTime());
			pstmt.setInt(++i, stat.getParaPrcsCnt());
			pstmt.setString(++i, stat.getCnntUrl());
			pstmt.setString(++i, stat.getSrvrId());
			pstmt.setString(++i, stat.getUuid());
			pstmt.setBigDecimal(++i, stat.getPcsnCnt());
			pstmt.setString(++i, stat.getModifyUserId());
			// The modification time comes from DateFormatUtil when the call is made, not from
			// stat.
			pstmt.setString(++i, DateFormatUtil.getDateFormat19());
			pstmt.setString(++i, stat.getDomainId());
			pstmt.setString(++i, stat.getCcId());
			pstmt.setString(++i, stat.getPcsnDt());
			pstmt.setInt(++i, stat.getAcptNo());
			pstmt.setInt(++i, stat.getTnNo());
			pstmt.executeUpdate();

			// Runs after the main row update on the same connection. If it fails, the catch below
			// rolls back the connection, which covers the main row write as well.
			upsertMainNode(stat.getNodeMap(), con);
			ret = true;
		}catch(Exception e){
			logger.error("Failed to Update BXM_CC_MAIN_STATUS table.",e);
            CcutDbUtil.rollback(con);
			throw e;
		}finally{
			if(pstmt != null){
	          try{
          		pstmt.close();
        	  }catch(Exception ee){}
	        }
		}

		return ret;
	}

	/**
	 * Same flow as update: it binds all eighteen columns, writes the nodes and rolls back on
	 * failure. A duplicate key surfaces as the thrown SQL exception.
	 */
	public boolean insert(CcutMainStatus stat, Connection con) throws Exception{
		PreparedStatement pstmt = null;
		boolean ret = false;
		int i=0;
		try{
			pstmt = con.prepareStatement(INSERT_BXM_CC_MAIN_STATUS);
			pstmt.setString(++i, stat.getDomainId());
			pstmt.setString(++i, stat.getCcId());
			pstmt.setString(++i, stat.getPcsnDt());
			pstmt.setInt(++i, stat.getAcptNo());
			pstmt.setInt(++i, stat.getTnNo());
			pstmt.setInt(++i, stat.getPcsnStat());
			pstmt.setString(++i, stat.getErrXstYn());

			pstmt.setString(++i, stat.getFstSrtDt());
			pstmt.setString(++i, stat.getFstSrtTime());
			pstmt.setString(++i, stat.getEndDt());
			pstmt.setString(++i, stat.getEndTime());
			pstmt.setInt(++i, stat.getParaPrcsCnt());

			pstmt.setString(++i, stat.getCnntUrl());
			pstmt.setString(++i, stat.getSrvrId());
			pstmt.setString(++i, stat.getUuid());
			pstmt.setBigDecimal(++i, stat.getPcsnCnt());
			pstmt.setString(++i, stat.getModifyUserId());
			pstmt.setString(++i, DateFormatUtil.getDateFormat19());

			pstmt.executeUpdate();

			// Node rows are written only after the main row insert succeeds.
			upsertMainNode(stat.getNodeMap(), con);
			ret = true;
		}catch(Exception e){
			logger.error("Failed to Insert into BXM_CC_MAIN_STATUS table.",e);
            CcutDbUtil.rollback(con);
			throw e;
		}finally{
			if(pstmt != null){
	          try{
          		pstmt.close();
        	  }catch(Exception ee){}
	        }
		}

		return ret;
	}

	// it doesn't the upsert, instead select, insert and update
	private boolean upsertMainNode(Map<Integer,CcutMainStatusNode> nodeList, Connection con)
		throws Exception{
		// The insert and update statements are prepared once and filled as batches, while a fresh
		// select statement is prepared for every node.
		PreparedStatement selectPstmt = null;
		PreparedStatement insertPstmt = null;
		PreparedStatement updatePstmt = null;
		ResultSet rs = null;
		boolean result = false;

		try{
			insertPstmt = con.prepareStatement(INSERT_BXM_CC_MAIN_STATUS_NODE);
			updatePstmt = con.prepareStatement(UPDATE_BXM_CC_MAIN_STATUS_NODE);

			// An empty map skips the loop and still executes both batches. Example: if node 2
			// already has a row and node 3 does not, node 3 joins the insert batch and node 2
			// joins the update batch.
			for(CcutMainStatusNode node : nodeList.values()){
				int i = 0;
				System.out.println(node);
				try{
					selectPstmt = con.prepareStatement(SELECT_BXM_CC_MAIN_STATUS_NODE);
					selectPstmt.setString(++i, node.getDomainId());
					selectPstmt.setString(++i, node.getCcId());
					selectPstmt.setString(++i, node.getPcsnDt());
					selectPstmt.setInt(++i, node.getAcptNo());
					selectPstmt.setInt(++i, node.getTnNo());
					selectPstmt.setInt(++i, node.getNodeNo());
					selectPstmt.setString(++i, node.getNodeType());
					rs = selectPstmt.executeQuery();

					// The same counter then numbers the insert or update parameters, so it must
					// restart at 1.
					i = 0;
					if(!rs.next()){
						// insert
						insertPstmt.setString(++i, node.getDomainId());
						insertPstmt.setString(++i, node.getCcId());
						insertPstmt.setString(++i, node.getPcsnDt());
						insertPstmt.setInt(++i, node.getAcptNo());
						insertPstmt.setInt(++i, node.getTnNo());
						insertPstmt.setInt(++i, node.getNodeNo());
						insertPstmt.setString(++i, node.getNodeType());
						insertPstmt.setInt(++i,node.getNodePrcsCnt());
						insertPstmt.addBatch();
					}else{
						// update
						updatePstmt.setInt(++i, node.getNodePrcsCnt());
						updatePstmt.setString(++i, node.getDomainId());
						updatePstmt.setString(++i, node.getCcId());
						updatePstmt.setString(++i, node.getPcsnDt());
						updatePstmt.setInt(++i, node.getAcptNo());
						updatePstmt.setInt(++i, node.getTnNo());
						updatePstmt.setInt(++i, node.getNodeNo());
						updatePstmt.setString(++i, node.getNodeType());
						updatePstmt.addBatch();						
					}
				}finally{
					// Closed per node so that select statements do not pile up. The variables stay
					// non-null, so the outer finally calls close again, and those errors are
					// ignored.
					if(rs != null){
						try{
							rs.close();
						}catch(Exception ee){}
					}
					if(selectPstmt != null){
						 try{
							selectPstmt.close();
						 }catch(Exception ee){}
					}
				}
			}

			// Every existence check has run before either batch is sent, and inserts go before
			// updates.
			insertPstmt.executeBatch();
			updatePstmt.executeBatch();
			result = true;
		}catch(Exception e){
			// Rethrown without rollback here, because the calling insert or update rolls back in
			// its own catch.
			logger.error("Failed to Insert into BXM_CC_MAIN_STATUS_NODE table.",e);
			throw e;
		}finally{
			if(rs != null){
				try{
					rs.close();
				}catch(Exception ee){}
			}
			if(selectPstmt != null){
				 try{
					selectPstmt.close();
				 }catch(Exception ee){}
			}
			if(insertPstmt != null){
			    try{
	          		insertPstmt.close();
        		}catch(Exception ee){}
	        }
			if(updatePstmt != null){
		          try{
	          		updatePstmt.close();
        		  }catch(Exception ee){}
		    }
		}

		return result;
	}

	/**
	 * get ccut job's status
	 * @param info CcutBasicInfo class object
	 * @return ccut job's status
	 * @throws Exception if  error
	 */
	public CcutStatus checkCcutStatus(CcutBasicInfo info) throws Exception{
		// Unlike the other methods, this one takes its connection from CcutDbUtil's container data
		// source and closes it itself.
		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try{
			con = CcutDbUtil.getContainerDataSourceConnection();
			pstmt = con.prepareStatement(SELECT_CCUT_STATUS);
			int i = 0;
			pstmt.setString(++i, info.getDomainId());
			pstmt.setString(++i, info.getCcId());
			pstmt.setString(++i, info.getPcsnDt());
			pstmt.setInt(++i, info.getAcptNo());
			pstmt.setInt(++i, info.getTnNo());
			rs = pstmt.executeQuery();
			// Only the first row is read. The five key columns pick out a single main row.
			if (rs.next()) {
				int pcsnStat = rs.getInt(1);

				// Example: a stored 8 gives STATUS_RUN and 18 gives STATUS_ERRSTOP. A value not
				// listed here, such as 2, leaves the switch and falls through to the return below.
				switch (pcsnStat) {
					case 1 : return CcutStatus.STATUS_READY;
					case 3 : return CcutStatus.STATUS_LOADEND;
					case 9 : return CcutStatus.STATUS_RUNEND;
					case 8 : return CcutStatus.STATUS_RUN;
					case 10 : return CcutStatus.STATUS_RUNERR;
					case 19 : return CcutStatus.STATUS_RUNWAIT;
					case 14 : return CcutStatus.STATUS_STOP;
					case 18 : return CcutStatus.STATUS_ERRSTOP;
					case 20 : return CcutStatus.STATUS_ALLSTOP;
					case 16 : return CcutStatus.STATUS_DELETE;
					case 17 : return CcutStatus.STATUS_EXCEPT;
				}
			}
		}catch(Exception e){
			// The exception is logged and rethrown, so a failed lookup does not end in a null
			// return.
			logger.error("Failed to get Ccut Status. ",e);
			throw e;
		}finally {
			// The resources are closed in reverse order of opening. These calls are not wrapped,
			// so a failure while closing is thrown to the caller.
			if (rs != null) { rs.close(); }
			if (pstmt != null) { pstmt.close(); }
			if (con != null) { con.close(); }
		}

		// Null means no matching row or an unmapped code.
		return null;
	}

}
