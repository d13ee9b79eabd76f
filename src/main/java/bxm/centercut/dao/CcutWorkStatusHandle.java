/*
 * Reads and writes rows of the BXM_CC_WORK_STATUS table, which holds a processing state,
 * start/restart/end dates and times, and count and amount totals for each work unit. Each row is
 * keyed by DOMAIN_ID, CC_ID, PCSN_DT, ACPT_NO, EXEC_NO and TN_NO. One shared instance from
 * getInstance holds only constant SQL text and a logger, so every call takes the caller's
 * Connection, and commit, rollback and closing that connection stay with the caller. Each method
 * prepares one statement and binds values with an incrementing index that must follow its SQL's
 * placeholder order. It maps rows to CcutWorkStatus, logs and rethrows failures, and closes its
 * statement and result set before returning.
 */
package bxm.centercut.dao;

import bxm.centercut.dto.CcutWorkStatus;
import bxm.centercut.util.DateFormatUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *대상작업 상태 용 테이블 데이터를 검색 변경한다.
 *
 */
public class CcutWorkStatusHandle {
	/**
	 * Logger named after the runtime class. Every method writes its failures here before
	 * rethrowing, so the caller gets both a log entry and the exception.
	 */
	final Logger logger = LoggerFactory.getLogger(getClass());
	
	/**
	 * Looks up by the full six-column key. The 23 selected columns are read back by position in
	 * the row-mapping loops, so adding, removing or reordering a column here means changing those
	 * setters in the same order.
	 */
	private final String MULTISELECT_BXM_CC_WORK_STATUS = "SELECT DOMAIN_ID, CC_ID, PCSN_DT, ACPT_NO, EXEC_NO, TN_NO, PCSN_STAT, FST_SRT_DT, FST_SRT_TIME, RE_SRT_DT, RE_SRT_TIME, END_DT, END_TIME, MAX_PCSN_CNT, LAST_PCSN_NO, TT_OBJ_CNT, TT_OBJ_AMT, NOML_PCSN_CNT, NOML_PCSN_AMT, ERR_PCSN_CNT, ERR_PCSN_AMT, DEL_PCSN_CNT, DEL_PCSN_AMT FROM BXM_CC_WORK_STATUS WHERE DOMAIN_ID = ? AND CC_ID = ? AND PCSN_DT = ? AND ACPT_NO = ? AND EXEC_NO = ? AND TN_NO = ? ";
	/**
	 * Same column list and key as the plain lookup, but FOR UPDATE WAIT 10 makes the database lock
	 * the matched row and wait at most 10 seconds for another transaction's lock before failing.
	 * The lock lasts until the caller's connection commits or rolls back.
	 */
	@Deprecated
	private final String SELECTLOCK_BXM_CC_WORK_STATUS = "SELECT DOMAIN_ID, CC_ID, PCSN_DT, ACPT_NO, EXEC_NO, TN_NO, PCSN_STAT, FST_SRT_DT, FST_SRT_TIME, RE_SRT_DT, RE_SRT_TIME, END_DT, END_TIME, MAX_PCSN_CNT, LAST_PCSN_NO, TT_OBJ_CNT, TT_OBJ_AMT, NOML_PCSN_CNT, NOML_PCSN_AMT, ERR_PCSN_CNT, ERR_PCSN_AMT, DEL_PCSN_CNT, DEL_PCSN_AMT FROM BXM_CC_WORK_STATUS WHERE DOMAIN_ID = ? AND CC_ID = ? AND PCSN_DT = ? AND ACPT_NO = ? AND EXEC_NO = ? AND TN_NO = ?  FOR UPDATE WAIT 10 ";
	/**
	 * Filters on five of the six key columns plus PCSN_STAT and leaves EXEC_NO out. One query can
	 * therefore return every execution number of a work unit that is in the given state.
	 */
	private final String SELECTMULTI_CCPROCS_BXM_CC_WORK_STATUS = "SELECT DOMAIN_ID, CC_ID, PCSN_DT, ACPT_NO, EXEC_NO, TN_NO, PCSN_STAT, FST_SRT_DT, FST_SRT_TIME, RE_SRT_DT, RE_SRT_TIME, END_DT, END_TIME, MAX_PCSN_CNT, LAST_PCSN_NO, TT_OBJ_CNT, TT_OBJ_AMT, NOML_PCSN_CNT, NOML_PCSN_AMT, ERR_PCSN_CNT, ERR_PCSN_AMT, DEL_PCSN_CNT, DEL_PCSN_AMT FROM BXM_CC_WORK_STATUS WHERE DOMAIN_ID = ? AND CC_ID = ? AND PCSN_DT = ?AND ACPT_NO = ? AND TN_NO = ? AND PCSN_STAT = ?";
	/**
	 * MAX over the matching rows always yields exactly one row, whose value is NULL when nothing
	 * matches. selectLastAcptNo relies on that to return 0 for an empty day.
	 */
	private final String SELECT_LAST_ACPTNO_BXM_CC_WORK_STATUS = "SELECT MAX(ACPT_NO) FROM BXM_CC_WORK_STATUS WHERE DOMAIN_ID = ? AND CC_ID = ? AND PCSN_DT = ? ";
	
	/**
	 * 25 placeholders: the 23 data columns in the same order as the selects, then MODIFY_USER_ID
	 * and MODIFY_OCCUR_DTTM. insert binds them in exactly this order.
	 */
	private final String INSERT_BXM_CC_WORK_STATUS = "INSERT INTO BXM_CC_WORK_STATUS (DOMAIN_ID, CC_ID, PCSN_DT, ACPT_NO, EXEC_NO, TN_NO, PCSN_STAT, FST_SRT_DT, FST_SRT_TIME, RE_SRT_DT, RE_SRT_TIME, END_DT, END_TIME, MAX_PCSN_CNT, LAST_PCSN_NO, TT_OBJ_CNT, TT_OBJ_AMT, NOML_PCSN_CNT, NOML_PCSN_AMT, ERR_PCSN_CNT, ERR_PCSN_AMT, DEL_PCSN_CNT, DEL_PCSN_AMT, MODIFY_USER_ID, MODIFY_OCCUR_DTTM) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

	/**
	 * Rewrites the state, the date/time pairs, LAST_PCSN_NO and the normal/error/delete totals.
	 * MAX_PCSN_CNT, TT_OBJ_CNT, TT_OBJ_AMT and the modify columns are left as the insert wrote
	 * them. The six key values are bound last, after the 14 SET values.
	 */
	private final String UPDATE_BXM_CC_WORK_STATUS = "UPDATE BXM_CC_WORK_STATUS SET PCSN_STAT = ?, FST_SRT_DT = ?, FST_SRT_TIME = ?, RE_SRT_DT = ?, RE_SRT_TIME = ?, END_DT = ?, END_TIME = ?, LAST_PCSN_NO = ?,  NOML_PCSN_CNT = ?, NOML_PCSN_AMT = ?, ERR_PCSN_CNT = ?, ERR_PCSN_AMT = ?, DEL_PCSN_CNT = ?, DEL_PCSN_AMT = ? WHERE DOMAIN_ID = ? AND CC_ID = ? AND PCSN_DT = ? AND ACPT_NO = ? AND EXEC_NO = ? AND TN_NO = ? ";
	/**
	 * Changes only PCSN_STAT for one fully keyed row and leaves the timestamps and totals
	 * untouched.
	 */
	private final String UPDATE_STAT_BXM_CC_WORK_STATUS = "UPDATE BXM_CC_WORK_STATUS SET PCSN_STAT = ? WHERE DOMAIN_ID = ? AND CC_ID = ? AND PCSN_DT = ? AND ACPT_NO = ? AND EXEC_NO = ? AND TN_NO = ? ";

	/**
	 * Private, so getInstance is the only way to obtain an object of this class.
	 */
	private CcutWorkStatusHandle() {};
	
	/**
	 * Created lazily on the first getInstance call and then returned to every later caller.
	 */
	private static CcutWorkStatusHandle instance = null;
	/**
	 * Monitor for the creation block. It is the Class object itself, so it is the same lock a
	 * static synchronized method of this class would use.
	 */
	private static final Object classLock = CcutWorkStatusHandle.class;

	/**
	 * Returns the one shared handle. Sharing it works because the object keeps no per-call state,
	 * only final SQL strings and the logger.
	 */
	public static CcutWorkStatusHandle getInstance() {
		// once instance has been made, check if is not necessary to make another one
		// -> return instance!
		if(instance != null)
			return instance;

		// Reached only while no instance has been seen. Entering the lock makes threads that race
		// here take turns.
		synchronized(classLock) {
			// Checked again inside the lock: a thread that waited may find that the thread before
			// it has already created the instance, and then it reuses that one.
			if(instance == null) {
				// instance is null - we could create new instance
				instance = new CcutWorkStatusHandle();
			}
		}
		return instance;
	}

	/*------------------------------------------------------------------------*
	 * 내용   : 데이터를 SELECT한다.                                                                                                                        *
	 *               한건 이상이 SELECT된 경우 마지막으로 SELECT된 것이 남는다.                *
	 * 입력   : workstatus - 입력 KEY   con - DB connection                                *
	 * 리턴   : workstatus - SELECT된 데이터 (없으면 null)                                   *
	 * 예외   : Exception                                                                *
	 *------------------------------------------------------------------------*/
	public CcutWorkStatus select(CcutWorkStatus input , Connection con) throws Exception {
		// Declared outside the try so the finally block can close whatever was opened, even when
		// prepare or execute throws partway through.
		PreparedStatement pstmt = null;
		ResultSet rset = null;
		// Stays null when no row matches the key, and that null is what the caller receives.
		CcutWorkStatus workstatus = null;
		
		try {
			// The connection is only borrowed. This method never closes or commits it.
			pstmt = con.prepareStatement(MULTISELECT_BXM_CC_WORK_STATUS);
			// i is pre-incremented, so the first bind goes to placeholder 1. The six binds below
			// follow the WHERE clause order of domain, CC_ID, date, ACPT_NO, EXEC_NO, TN_NO.
			int i = 0;
			pstmt.setString(++i, input.getDomainId());
			pstmt.setString(++i, input.getCcId());
			pstmt.setString(++i, input.getPcsnDt());
			pstmt.setInt(++i, input.getAcptNo());
			pstmt.setInt(++i, input.getExecNo());
			pstmt.setInt(++i, input.getTnNo());
			rset = pstmt.executeQuery();
			// The full key normally matches at most one row. If several come back, each pass
			// replaces workstatus, so only the last row fetched is returned.
			while (rset.next()) {
	        	workstatus = new CcutWorkStatus();
	            // Column index restarts for each row. It runs from 1 (DOMAIN_ID) to 23
	            // (DEL_PCSN_AMT) in the SELECT list's order.
	            int j = 0;
	            workstatus.setDomainId(rset.getString(++j));
	            workstatus.setCcId(rset.getString(++j));
	            workstatus.setPcsnDt(rset.getString(++j));
	            workstatus.setAcptNo(rset.getInt(++j));
	            workstatus.setExecNo(rset.getInt(++j));
	            workstatus.setTnNo(rset.getInt(++j));
	            // PCSN_STAT is read with getInt, so a NULL state arrives as 0 under JDBC rules.
	            workstatus.setPcsnStat(rset.getInt(++j));
	            workstatus.setFstSrtDt(rset.getString(++j));
	            workstatus.setFstSrtTime(rset.getString(++j));
	            workstatus.setReSrtDt(rset.getString(++j));
	            workstatus.setReSrtTime(rset.getString(++j));
	            workstatus.setEndDt(rset.getString(++j));
	            workstatus.setEndTime(rset.getString(++j));
	            // The ten counter and amount columns from here on are read as BigDecimal, so a
	            // NULL column stays null in the object rather than becoming 0.
	            workstatus.setMaxPcsnCnt(rset.getBigDecimal(++j));
	            workstatus.setLastPcsnNo(rset.getBigDecimal(++j));
	            workstatus.setTtObjCnt(rset.getBigDecimal(++j));
	            workstatus.setTtObjAmt(rset.getBigDecimal(++j));
	            workstatus.setNomlPcsnCnt(rset.getBigDecimal(++j));
	            workstatus.setNomlPcsnAmt(rset.getBigDecimal(++j));
	            workstatus.setErrPcsnCnt(rset.getBigDecimal(++j));
	            workstatus.setErrPcsnAmt(rset.getBigDecimal(++j));
	            workstatus.setDelPcsnCnt(rset.getBigDecimal(++j));
	            workstatus.setDelPcsnAmt(rset.getBigDecimal(++j));
			}
		} catch (Exception e) {
            logger.error("Failed to Select from BXM_CC_WORK_STATUS.", e);
            // The same exception is rethrown after logging, so the caller sees the original
            // failure and decides whether to roll back.
            throw e;
        } finally {
            // Close failures are swallowed, so they cannot replace an exception already thrown
            // from the try block or discard a row already read.
            if (rset != null) {
                try {
                    rset.close();
                } catch (Exception ee) {}
            }
            // The result set is closed before the statement that produced it.
            if (pstmt != null) {
                try {
                    pstmt.close();
                } catch (Exception ee) {}
            }
        }
		
		return workstatus;
	}
	
	/*------------------------------------------------------------------------*
	 * 내용   : 데이터를 SELECT(FOR UPDATE)한다.                                                                                                                        *
	 *               한건 이상이 SELECT된 경우 마지막으로 SELECT된 것이 남는다.                *
	 * 입력   : workstatus - 입력 KEY   con - DB connection                                *
	 * 리턴   : workstatus - SELECT된 데이터 (없으면 null)                                   *
	 * 예외   : Exception                                                                *
	 *------------------------------------------------------------------------*/
	@Deprecated
	public CcutWorkStatus selectLock(CcutWorkStatus input , Connection con) throws Exception {
		// Same flow as select, but the query takes a row lock. The lock is held by the caller's
		// transaction after this method returns.
		PreparedStatement pstmt = null;
		ResultSet rset = null;
		CcutWorkStatus workstatus = null;
		
		try {
			// If another transaction holds the row lock for more than 10 seconds, the database
			// raises an error here. It is logged and rethrown like any other failure.
			pstmt = con.prepareStatement(SELECTLOCK_BXM_CC_WORK_STATUS);
			int i = 0;
			pstmt.setString(++i, input.getDomainId());
			pstmt.setString(++i, input.getCcId());
			pstmt.setString(++i, input.getPcsnDt());
			pstmt.setInt(++i, input.getAcptNo());
			pstmt.setInt(++i, input.getExecNo());
			pstmt.setInt(++i, input.getTnNo());					
			rset = pstmt.executeQuery();
			// As in select, the last fetched row wins, and null is returned when nothing matches.
			while (rset.next()) {
	        	workstatus = new CcutWorkStatus();
	        	int j = 0;
	            workstatus.setDomainId(rset.getString(++j));
	            workstatus.setCcId(rset.getString(++j));
	            workstatus.setPcsnDt(rset.getString(++j));
	            workstatus.setAcptNo(rset.getInt(++j));
	            workstatus.setExecNo(rset.getInt(++j));
	            workstatus.setTnNo(rset.getInt(++j));
	            workstatus.setPcsnStat(rset.getInt(++j));
	            workstatus.setFstSrtDt(rset.getString(++j));
	            workstatus.setFstSrtTime(rset.getString(++j));
	            workstatus.setReSrtDt(rset.getString(++j));
	            workstatus.setReSrtTime(rset.getString(++j));
	            workstatus.setEndDt(rset.getString(++j));
	            workstatus.setEndTime(rset.getString(++j));
	            workstatus.setMaxPcsnCnt(rset.getBigDecimal(++j));
	            workstatus.setLastPcsnNo(rset.getBigDecimal(++j));
	            workstatus.setTtObjCnt(rset.getBigDecimal(++j));
	            workstatus.setTtObjAmt(rset.getBigDecimal(++j));
	            workstatus.setNomlPcsnCnt(rset.getBigDecimal(++j));
	            workstatus.setNomlPcsnAmt(rset.getBigDecimal(++j));
	            workstatus.setErrPcsnCnt(rset.getBigDecimal(++j));
	            workstatus.setErrPcsnAmt(rset.getBigDecimal(++j));
	            workstatus.setDelPcsnCnt(rset.getBigDecimal(++j));
	            workstatus.setDelPcsnAmt(rset.getBigDecimal(++j));
			}
		} catch (Exception e) {
            // Logs the same message as the plain select, so only the stack trace shows which of
            // the two lookups failed.
            logger.error("Failed to Select from BXM_CC_WORK_STATUS.", e);
            throw e;
        } finally {
            if (rset != null) {
                try {
                    rset.close();
                } catch (Exception ee) {}
            }
            if (pstmt != null) {
                try {
                    pstmt.close();
                } catch (Exception ee) {}
            }
        }
		
		// Returns the locked row, or null when the key matched nothing.
		return workstatus;
	}
	
	/*------------------------------------------------------------------------*
	 * 내용   : 주어진 처리상태의 데이터를 모두 SELECT한다.                                        *
	 * 입력   : workstatus - 입력 KEY   con - DB connection                                *
	 * 리턴   : workstatusList - SELECT된 데이터 목록                                        *
	 * 예외   : Exception                                                                *
	 *------------------------------------------------------------------------*/
	public List<CcutWorkStatus> selectMultiProcStatus(CcutWorkStatus input, Connection con) throws Exception {
		// Returns a list that is never null: it is empty when nothing matches, and it holds one
		// object per row, in the order the database returns them.
		PreparedStatement pstmt = null;
		ResultSet rset = null;
		List<CcutWorkStatus> workstatusList = new ArrayList<CcutWorkStatus>();
		
		try {
			pstmt = con.prepareStatement(SELECTMULTI_CCPROCS_BXM_CC_WORK_STATUS);
			// Binds five key values and then the state. EXEC_NO has no placeholder, so
			// input.getExecNo() is ignored. For example, ACPT_NO 3 with executions 1 and 2 both in
			// the given state yields two entries.
			int i = 0;
			pstmt.setString(++i, input.getDomainId());
			pstmt.setString(++i, input.getCcId());
			pstmt.setString(++i, input.getPcsnDt());
			pstmt.setInt(++i, input.getAcptNo());
			pstmt.setInt(++i, input.getTnNo());
			pstmt.setInt(++i, input.getPcsnStat());
			rset = pstmt.executeQuery();
			while (rset.next()) {
				// A fresh object for every row, so each list entry is independent and none is
				// overwritten, unlike the single-row lookups.
				CcutWorkStatus workstatus = new CcutWorkStatus();
	            int j = 0;
	            workstatus.setDomainId(rset.getString(++j));
	            workstatus.setCcId(rset.getString(++j));
	            workstatus.setPcsnDt(rset.getString(++j));
	            workstatus.setAcptNo(rset.getInt(++j));
	            workstatus.setExecNo(rset.getInt(++j));
	            workstatus.setTnNo(rset.getInt(++j));
	            workstatus.setPcsnStat(rset.getInt(++j));
	            workstatus.setFstSrtDt(rset.getString(++j));
	            workstatus.setFstSrtTime(rset.getString(++j));
	            workstatus.setReSrtDt(rset.getString(++j));
	            workstatus.setReSrtTime(rset.getString(++j));
	            workstatus.setEndDt(rset.getString(++j));
	            workstatus.setEndTime(rset.getString(++j));
	            workstatus.setMaxPcsnCnt(rset.getBigDecimal(++j));
	            workstatus.setLastPcsnNo(rset.getBigDecimal(++j));
	            workstatus.setTtObjCnt(rset.getBigDecimal(++j));
	            workstatus.setTtObjAmt(rset.getBigDecimal(++j));
	            workstatus.setNomlPcsnCnt(rset.getBigDecimal(++j));
	            workstatus.setNomlPcsnAmt(rset.getBigDecimal(++j));
	            workstatus.setErrPcsnCnt(rset.getBigDecimal(++j));
	            workstatus.setErrPcsnAmt(rset.getBigDecimal(++j));
	            workstatus.setDelPcsnCnt(rset.getBigDecimal(++j));
	            workstatus.setDelPcsnAmt(rset.getBigDecimal(++j));
	            // Added only after all 23 columns are set, so a failure mid-row leaves no partly
	            // filled entry in the list.
	            workstatusList.add(workstatus);
			}
		} catch (Exception e) {
            logger.error("Failed to Select from BXM_CC_WORK_STATUS.", e);
            throw e;
        } finally {
            if (rset != null) {
                try {
                    rset.close();
                } catch (Exception ee) {}
            }
            if (pstmt != null) {
                try {
                    pstmt.close();
                } catch (Exception ee) {}
            }
        }
		
		// On any exception the partly built list is discarded and the rethrown exception reaches
		// the caller instead.
		return workstatusList;
	}
	
	/*------------------------------------------------------------------------*
	 * 내용   : 도메인, 센터컷ID, 처리일자별 최대 접수번호를 SELECT한다.                         *
	 * 입력   : workstatus - 입력 KEY   con - DB connection                                *
	 * 리턴   : lastAcptNo - 최대 접수번호 (없으면 0)                                         *
	 * 예외   : Exception                                                                *
	 *------------------------------------------------------------------------*/
	public Integer selectLastAcptNo(CcutWorkStatus input, Connection con) throws Exception {
		// Only the domain, CC_ID and date of the input are used. The other key fields are not
		// bound.
		PreparedStatement pstmt = null;
		ResultSet rset = null;
		// Starts at 0, so the result stays 0 even if the query returns no row at all.
		Integer lastAcptNo = 0;
		
		try {
			pstmt = con.prepareStatement(SELECT_LAST_ACPTNO_BXM_CC_WORK_STATUS);
			// Fixed indexes 1 to 3 instead of the counter, matching the three placeholders of the
			// MAX query.
			pstmt.setString(1, input.getDomainId());
			pstmt.setString(2, input.getCcId());
			pstmt.setString(3, input.getPcsnDt());
			rset = pstmt.executeQuery();
			
			// MAX produces one row, so this runs once. For ACPT_NO values 3 and 7 on that date the
			// result is 7. With no rows, MAX is NULL and getInt returns 0.
			while (rset.next()) {
				lastAcptNo = rset.getInt(1);
			}
		} catch (Exception e) {
            logger.error("Failed to Select from BXM_CC_WORK_STATUS.", e);
            throw e;
        } finally {
            if (rset != null) {
                try {
                    rset.close();
                } catch (Exception ee) {}
            }
            if (pstmt != null) {
                try {
                    pstmt.close();
                } catch (Exception ee) {}
            }
        }
		
		// A caller that wants a new number can add 1. An empty day gives 0, so the first number
		// becomes 1.
		return lastAcptNo;
	}
	
	/*------------------------------------------------------------------------*
	 * 내용   : 한건의 데이터를 INSERT한다.                                              *
	 * 입력   : jobs - 입력값   con - db connection                                   *
	 * 리턴   : true - 정상                                                               *
	 * 예외   : Exception                                                                *
	 *------------------------------------------------------------------------*/
	public boolean insert(CcutWorkStatus jobs, Connection con) throws Exception{

		// Nothing from this call is kept: the statement is closed in finally whether or not the
		// insert succeeds.
		PreparedStatement pstmt = null;
		boolean ret = false;

		try {

			pstmt = con.prepareStatement(INSERT_BXM_CC_WORK_STATUS);
			int i = 0;
            // The binds from here to the 23rd follow the INSERT column list. Key columns come
            // first, then state, date/time strings, and the BigDecimal counters and amounts.
            pstmt.setString(++i, jobs.getDomainId());
            pstmt.setString(++i, jobs.getCcId());
            pstmt.setString(++i, jobs.getPcsnDt());
            pstmt.setInt(++i, jobs.getAcptNo());
            pstmt.setInt(++i, jobs.getExecNo());
            pstmt.setInt(++i, jobs.getTnNo());
            pstmt.setInt(++i, jobs.getPcsnStat());
            pstmt.setString(++i, jobs.getFstSrtDt());
            pstmt.setString(++i, jobs.getFstSrtTime());
            pstmt.setString(++i, jobs.getReSrtDt());
            pstmt.setString(++i, jobs.getReSrtTime());
            pstmt.setString(++i, jobs.getEndDt());
            pstmt.setString(++i, jobs.getEndTime());
            pstmt.setBigDecimal(++i, jobs.getMaxPcsnCnt());
            pstmt.setBigDecimal(++i, jobs.getLastPcsnNo());
            pstmt.setBigDecimal(++i, jobs.getTtObjCnt());
            pstmt.setBigDecimal(++i, jobs.getTtObjAmt());
            pstmt.setBigDecimal(++i, jobs.getNomlPcsnCnt());
            pstmt.setBigDecimal(++i, jobs.getNomlPcsnAmt());
            pstmt.setBigDecimal(++i, jobs.getErrPcsnCnt());
            pstmt.setBigDecimal(++i, jobs.getErrPcsnAmt());
            pstmt.setBigDecimal(++i, jobs.getDelPcsnCnt());
            pstmt.setBigDecimal(++i, jobs.getDelPcsnAmt());
            // Bind 24 is the caller-supplied modifying user. Bind 25 comes from DateFormatUtil
            // rather than from the input object, so a modify time set on jobs is not used.
            pstmt.setString(++i, jobs.getModifyUserId());
            pstmt.setString(++i, DateFormatUtil.getDateFormat19());
            
            // The row count is not checked. A duplicate key or other constraint error makes the
            // driver throw, which is handled by the catch below.
            pstmt.executeUpdate();
            // Set only after the statement ran without error. Since every failure is rethrown, a
            // returned value is always true.
            ret = true;
            
        } catch (Exception e) {
            logger.error("Failed to Insert into BXM_CC_WORK_STATUS table.", e);
            // Failures leave the method through the rethrow, so this false is never returned to a
            // caller.
            ret = false;
            throw e;
        } finally {
            if (pstmt != null) {
                try {
                    pstmt.close();
                } catch (Exception ee) {}
            }
        }

		return ret;
	}

	/*------------------------------------------------------------------------*
	 * 내용   : 한건의 데이터를 UPDATE한다.                                                                                                                  *
	 * 입력   : jobs - 입력값   con - db connection                                                                                             *
	 * 리턴   : true - 정상                                                                                                                            *
	 * 예외   : Exception                                                                                                                      *
	 *------------------------------------------------------------------------*/	
	public boolean update(CcutWorkStatus jobs, Connection con) throws Exception {

		// Writes back the changed progress of a row that an earlier insert created. The row is
		// identified by all six key fields of jobs.
		PreparedStatement pstmt = null;
		boolean ret = false;

		try {

			pstmt = con.prepareStatement(UPDATE_BXM_CC_WORK_STATUS);
            
			int i = 0;
			// Binds 1 to 14 are the SET values in the SQL's order, starting with PCSN_STAT and
			// ending with DEL_PCSN_AMT. A mismatch here would store values in the wrong columns
			// without any error.
			pstmt.setInt(++i, jobs.getPcsnStat());
            pstmt.setString(++i, jobs.getFstSrtDt());
            pstmt.setString(++i, jobs.getFstSrtTime());
            pstmt.setString(++i, jobs.getReSrtDt());
            pstmt.setString(++i, jobs.getReSrtTime());
            pstmt.setString(++i, jobs.getEndDt());
            pstmt.setString(++i, jobs.getEndTime());
            pstmt.setBigDecimal(++i, jobs.getLastPcsnNo());
            pstmt.setBigDecimal(++i, jobs.getNomlPcsnCnt());
            pstmt.setBigDecimal(++i, jobs.getNomlPcsnAmt());
            pstmt.setBigDecimal(++i, jobs.getErrPcsnCnt());
            pstmt.setBigDecimal(++i, jobs.getErrPcsnAmt());
            pstmt.setBigDecimal(++i, jobs.getDelPcsnCnt());
            pstmt.setBigDecimal(++i, jobs.getDelPcsnAmt());
            // Binds 15 to 20 are the six key columns of the WHERE clause. Changing key fields on
            // jobs therefore targets a different row rather than renaming this one.
            pstmt.setString(++i, jobs.getDomainId());
            pstmt.setString(++i, jobs.getCcId());
            pstmt.setString(++i, jobs.getPcsnDt());
            pstmt.setInt(++i, jobs.getAcptNo());
            pstmt.setInt(++i, jobs.getExecNo());
            pstmt.setInt(++i, jobs.getTnNo());
            
            // The affected-row count is discarded. A key that matches nothing still returns true,
            // so a caller needing to detect that should use updateStat or select first.
            pstmt.executeUpdate();
            ret = true;

        } catch (Exception e) {
            logger.error("Failed to Update BXM_CC_WORK_STATUS table.", e);
            ret = false;
            // Rethrown after logging, so the caller's transaction can be rolled back. The false
            // assigned above never reaches a caller.
            throw e;
        } finally {
            if (pstmt != null) {
                try {
                    pstmt.close();
                } catch (Exception ee) {}
            }
        }

		return ret;
	}

	/*------------------------------------------------------------------------*
	 * 내용   : 상태값을 UPDATE한다.                                                                                                                   *
	 * 입력   : jobs - 입력값   con - db connection                                                                                             *
	 * 리턴   : int 업데이트수                                                                                                                                *
	 * 예외   : Exception                                                                                                                      *
	 *------------------------------------------------------------------------*/
	public int updateStat(CcutWorkStatus jobs, Connection con) throws Exception {

		// Unlike update, this returns the database's row count, so the caller can tell whether the
		// key matched a row.
		PreparedStatement pstmt = null;
		int ret = 0;

		try {

			pstmt = con.prepareStatement(UPDATE_STAT_BXM_CC_WORK_STATUS);
            
			int i = 0;
			// The state goes to placeholder 1. The six key values follow in WHERE order, ending
			// with TN_NO at placeholder 7.
			pstmt.setInt(++i, jobs.getPcsnStat());
            pstmt.setString(++i, jobs.getDomainId());
            pstmt.setString(++i, jobs.getCcId());
            pstmt.setString(++i, jobs.getPcsnDt());
            pstmt.setInt(++i, jobs.getAcptNo());
            pstmt.setInt(++i, jobs.getExecNo());
            pstmt.setInt(++i, jobs.getTnNo());
            
            // A result of 1 means the one keyed row was changed. A result of 0 means no row had
            // that key, and nothing is thrown in that case.
            ret = pstmt.executeUpdate();

        } catch (Exception e) {
            logger.error("Failed to Update BXM_CC_WORK_STATUS table.", e);
            // On failure the caller gets the exception instead of a count, so 0 is never returned
            // to signal an error.
            throw e;
        } finally {
            if (pstmt != null) {
                try {
                    pstmt.close();
                } catch (Exception ee) {}
            }
        }

		// The count is returned as the driver reported it.
		return ret;
	}


}
