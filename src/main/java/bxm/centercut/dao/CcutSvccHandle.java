/*
 * Reads, counts and deletes rows of BXM_CC_SERVICE_CONTROL through JDBC, using one shared instance
 * obtained from getInstance. Each method takes a Connection from the caller and uses it without
 * committing or closing it, so the caller owns the transaction. Each method opens its own
 * statement, binds key fields from the given CcutSvcControl in the order the SQL text lists its
 * placeholders, and closes the result set and statement in finally. Failures are logged and
 * rethrown unchanged, and errors raised while closing are ignored. Every query except the count
 * fixes PCSN_SEQ_NO to 0.
 */
package bxm.centercut.dao;

import bxm.centercut.dto.CcutSvcControl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 서비스 시부하 CUT OFF 기준정보에 대한 Handler.<br>
 *
 */
public class CcutSvccHandle {

    /**
     * Instance field created from the runtime class, so all callers share the logger of the single
     * instance.
     */
    final Logger logger = LoggerFactory.getLogger(this.getClass());

    /**
     * Lists the same columns as the single-row query, but the "(SRVR_SQNO = ? OR ? = -1)" test
     * lets a server number of -1 match every server. Both of its placeholders must receive the
     * same value.
     */
    private final String MULTI_SELECT_BXM_CC_SERVICE_CONTROL =
            "SELECT DOMAIN_ID, CC_ID,PCSN_DT,ACPT_NO,EXEC_NO,TN_NO,SRVR_SQNO,PCSN_SEQ_NO,PCSN_NODE_NO, "
                    + "SERI_PCSN_KEY,SRT_SQNO,END_SQNO,CPLN_SQNO,NOML_PCSN_CNT,NOML_PCSN_AMT, "
                    + "ERR_PCSN_CNT,ERR_PCSN_AMT "
                    + "FROM BXM_CC_SERVICE_CONTROL WHERE DOMAIN_ID = ? AND CC_ID = ? AND PCSN_DT = ? "
                    + "AND ACPT_NO = ? AND EXEC_NO = ? AND TN_NO = ? AND (SRVR_SQNO = ? OR ? = -1) "
                    + "AND PCSN_SEQ_NO = 0";

    /**
     * Column order here fixes the positional getInt, getString and getBigDecimal reads in select,
     * so the SELECT list and the reads must change together.
     */
    private final String SELECT_BXM_CC_SERVICE_CONTROL =
            "SELECT DOMAIN_ID, CC_ID,PCSN_DT,ACPT_NO,EXEC_NO,TN_NO,SRVR_SQNO,PCSN_SEQ_NO,PCSN_NODE_NO, "
                    + "SERI_PCSN_KEY,SRT_SQNO,END_SQNO,CPLN_SQNO,NOML_PCSN_CNT,NOML_PCSN_AMT, "
                    + "ERR_PCSN_CNT,ERR_PCSN_AMT "
                    + "FROM BXM_CC_SERVICE_CONTROL WHERE DOMAIN_ID = ? AND CC_ID = ? AND PCSN_DT = ? "
                    + "AND ACPT_NO = ? AND EXEC_NO = ? AND TN_NO = ? AND SRVR_SQNO = ? AND PCSN_SEQ_NO = 0";

    /**
     * Uses the same seven key columns as the single-row query, and is also limited to PCSN_SEQ_NO
     * = 0.
     */
    private final String DELETE_BXM_CC_SERVICE_CONTROL =
            "DELETE FROM " + "BXM_CC_SERVICE_CONTROL " + "WHERE DOMAIN_ID = ? AND CC_ID = ? AND PCSN_DT = ? "
                    + "AND ACPT_NO = ? AND EXEC_NO = ? AND TN_NO = ? AND SRVR_SQNO = ? AND PCSN_SEQ_NO = 0";

    /**
     * Has no SRVR_SQNO or PCSN_SEQ_NO condition, so it counts rows for every server and sequence
     * number under the key. TN_NO comes before EXEC_NO here, unlike the other statements.
     */
    private final String SELECT_BXM_CC_SERVICE_CONTROL_COUNT =
            "SELECT COUNT(*) FROM BXM_CC_SERVICE_CONTROL" + " WHERE DOMAIN_ID = ? AND CC_ID = ?"
                    + " AND PCSN_DT = ? AND ACPT_NO = ? AND TN_NO = ? AND EXEC_NO = ?";

    /**
     * Lazily created in getInstance and never reset afterwards.
     */
    private static CcutSvccHandle instance = null;

    /**
     * Because this is the Class object, it is the same monitor that static synchronized methods of
     * this class would use.
     */
    private static final Object classLock = CcutSvccHandle.class;

    /**
     * 기본 Constructor
     */
    private CcutSvccHandle() {
    }

    /**
     * 부하CUT서비스제어기준CUTOFF관리 모듈의 Singleton Instance를 얻는다.
     * @return CcutSvccHandle 처리 결과 (CcutSvccHandle 객체)
     */
    public static CcutSvccHandle getInstance() {
        // Fast path that returns the existing instance without taking the lock.
        if (instance != null)
            return instance;

        synchronized (classLock) {
            // Checked again under the lock, so two threads that both saw null before locking do
            // not each create an instance.
            if (instance == null) {
                instance = new CcutSvccHandle();
            }
        }
        return instance;
    }

    /**
     * 부하CUT서비스제어기준CUTOFF관리 테이블의 데이터를 삭제한다.
     * @param svcc VO 클래스.
     * @param con DB Connection.
     * @return boolean 처리 결과 (true, false)
     * @throws Exception 처리 중 오류 발생 시
     */
    public boolean delete(CcutSvcControl svcc, Connection con) throws Exception {
        PreparedStatement pstmt = null;
        // Stays false only when an exception is thrown, and that exception is rethrown, so a
        // normal return is always true.
        boolean ret = false;
        try {
            pstmt = con.prepareStatement(DELETE_BXM_CC_SERVICE_CONTROL);
            int i = 0;
            pstmt.setString(++i, svcc.getDomainId());
            pstmt.setString(++i, svcc.getCcId());
            pstmt.setString(++i, svcc.getPcsnDt());
            pstmt.setInt(++i, svcc.getAcptNo());
            pstmt.setInt(++i, svcc.getExecNo());
            pstmt.setInt(++i, svcc.getTnNo());
            pstmt.setInt(++i, svcc.getSrvrSqno());
            // The affected row count is ignored, so a key that matches no row still returns true.
            pstmt.executeUpdate();
            ret = true;
        } catch (Exception e) {
            logger.error("Failed to Delete from BXM_CC_SERVICE_CONTROL table.", e);
            // Rethrown after logging, so the caller decides on rollback. The finally block still
            // closes the statement.
            throw e;
        } finally {
            if (pstmt != null) {
                try {
                    pstmt.close();
                } catch (Exception ee) {
                }
            }
        }
        return ret;
    }

    /**
     * 부하CUT서비스제어기준CUTOFF관리 테이블의 데이터를 조회한다.
     * @param svcc VO 클래스.
     * @param con DB Connection.
     * @return CcutSvcControl 처리 결과 (CcutSvcControl 객체)
     * @throws Exception 처리 중 오류 발생 시.
     */
    public CcutSvcControl select(CcutSvcControl svcc, Connection con) throws Exception {
        PreparedStatement pstmt = null;
        ResultSet rset = null;
        // Remains null when no row matches, and callers receive that null.
        CcutSvcControl cs = null;

        try {
            // Seven placeholders, bound below in the order DOMAIN_ID, CC_ID, PCSN_DT, ACPT_NO,
            // EXEC_NO, TN_NO, SRVR_SQNO.
            pstmt = con.prepareStatement(SELECT_BXM_CC_SERVICE_CONTROL);
            int i = 0;
            pstmt.setString(++i, svcc.getDomainId());
            pstmt.setString(++i, svcc.getCcId());
            pstmt.setString(++i, svcc.getPcsnDt());
            pstmt.setInt(++i, svcc.getAcptNo());
            pstmt.setInt(++i, svcc.getExecNo());
            pstmt.setInt(++i, svcc.getTnNo());
            pstmt.setInt(++i, svcc.getSrvrSqno());
            rset = pstmt.executeQuery();
            // Each row replaces cs with a new object, so if several rows match, the last one read
            // is returned.
            while (rset.next()) {
                int j = 0;
                cs = new CcutSvcControl();
                cs.setDomainId(rset.getString(++j));
                cs.setCcId(rset.getString(++j));
                cs.setPcsnDt(rset.getString(++j));
                cs.setAcptNo(rset.getInt(++j));
                cs.setExecNo(rset.getInt(++j));
                cs.setTnNo(rset.getInt(++j));
                cs.setSrvrSqno(rset.getInt(++j));
                cs.setPcsnSeqNo(rset.getInt(++j));
                cs.setPcsnNodeNo(rset.getInt(++j));
                cs.setSeriPcsnKey(rset.getString(++j));
                cs.setSrtSqno(rset.getBigDecimal(++j));
                cs.setEndSqno(rset.getBigDecimal(++j));
                cs.setCplnSqno(rset.getBigDecimal(++j));
                cs.setNomlPcsnCnt(rset.getBigDecimal(++j));
                cs.setNomlPcsnAmt(rset.getBigDecimal(++j));
                cs.setErrPcsnCnt(rset.getBigDecimal(++j));
                cs.setErrPcsnAmt(rset.getBigDecimal(++j));
            }
        } catch (Exception e) {
            logger.error("Failed to Select from BXM_CC_SERVICE_CONTROL table.", e);
            throw e;
        } finally {
            // The result set is closed before its statement, and a failure closing one does not
            // stop the other from closing.
            if (rset != null) {
                try {
                    rset.close();
                } catch (Exception ee) {
                }
            }
            if (pstmt != null) {
                try {
                    pstmt.close();
                } catch (Exception ee) {
                }
            }
        }
        return cs;
    }

    /**
     * 부하CUT서비스제어기준CUTOFF관리 테이블의 데이터를 다건 조회한다.
     * SRVR_SQNO가 -1이면 서버 순번과 관계없이 조회한다.
     * @param svcc VO 클래스.
     * @param con DB Connection.
     * @return List<CcutSvcControl> 처리 결과 (List<CcutSvcControl> 객체)
     * @throws Exception 처리 중 오류 발생 시.
     */
    public List<CcutSvcControl> selectMulti(CcutSvcControl svcc, Connection con) throws Exception {
        PreparedStatement pstmt = null;
        ResultSet rset = null;
        // Created before the query, so a caller gets an empty list rather than null when nothing
        // matches.
        List<CcutSvcControl> csArray = new ArrayList<CcutSvcControl>();

        try {
            pstmt = con.prepareStatement(MULTI_SELECT_BXM_CC_SERVICE_CONTROL);
            int i = 0;
            pstmt.setString(++i, svcc.getDomainId());
            pstmt.setString(++i, svcc.getCcId());
            pstmt.setString(++i, svcc.getPcsnDt());
            pstmt.setInt(++i, svcc.getAcptNo());
            pstmt.setInt(++i, svcc.getExecNo());
            pstmt.setInt(++i, svcc.getTnNo());
            // The server number fills both placeholders of the OR test. With 3, the test reads
            // "SRVR_SQNO = 3 OR 3 = -1" and keeps only server 3. With -1, "-1 = -1" is true and
            // every server's rows come back.
            pstmt.setInt(++i, svcc.getSrvrSqno());
            pstmt.setInt(++i, svcc.getSrvrSqno());
            rset = pstmt.executeQuery();
            // Each row gets its own object, filled by position in the order of the SELECT list,
            // and is appended in the order the database returns the rows.
            while (rset.next()) {
                CcutSvcControl cs = new CcutSvcControl();
                int j = 0;
                cs.setDomainId(rset.getString(++j));
                cs.setCcId(rset.getString(++j));
                cs.setPcsnDt(rset.getString(++j));
                cs.setAcptNo(rset.getInt(++j));
                cs.setExecNo(rset.getInt(++j));
                cs.setTnNo(rset.getInt(++j));
                cs.setSrvrSqno(rset.getInt(++j));
                cs.setPcsnSeqNo(rset.getInt(++j));
                cs.setPcsnNodeNo(rset.getInt(++j));
                cs.setSeriPcsnKey(rset.getString(++j));
                cs.setSrtSqno(rset.getBigDecimal(++j));
                cs.setEndSqno(rset.getBigDecimal(++j));
                cs.setCplnSqno(rset.getBigDecimal(++j));
                cs.setNomlPcsnCnt(rset.getBigDecimal(++j));
                cs.setNomlPcsnAmt(rset.getBigDecimal(++j));
                cs.setErrPcsnCnt(rset.getBigDecimal(++j));
                cs.setErrPcsnAmt(rset.getBigDecimal(++j));
                csArray.add(cs);
            }
        } catch (Exception e) {
            logger.error("Failed to Select from BXM_CC_SERVICE_CONTROL table.", e);
            throw e;
        } finally {
            if (rset != null) {
                try {
                    rset.close();
                } catch (Exception ee) {
                }
            }
            if (pstmt != null) {
                try {
                    pstmt.close();
                } catch (Exception ee) {
                }
            }
        }
        return csArray;
    }

    /**
     * Counts the control rows that share domain, CC id, processing date, acceptance, TN and
     * execution numbers, whatever their server or sequence number. The argument's other fields are
     * not read.
     */
    public int selectCount(CcutSvcControl svc, Connection con) throws Exception {
        PreparedStatement pstmt = null;
        ResultSet rset = null;
        int cnt = 0;

        try {
            pstmt = con.prepareStatement(SELECT_BXM_CC_SERVICE_CONTROL_COUNT);

            int i = 0;

            pstmt.setString(++i, svc.getDomainId());
            pstmt.setString(++i, svc.getCcId());
            pstmt.setString(++i, svc.getPcsnDt());
            pstmt.setInt(++i, svc.getAcptNo());
            // TN_NO is bound before EXEC_NO to follow the placeholder order of the count SQL.
            // Swapping these two lines would silently count a different key.
            pstmt.setInt(++i, svc.getTnNo());
            pstmt.setInt(++i, svc.getExecNo());

            rset = pstmt.executeQuery();

            // COUNT(*) yields exactly one row, so cnt takes that value and the initial 0 is only
            // seen if an exception is thrown first.
            while (rset.next()) {
                cnt = rset.getInt(1);
            }
        } catch (Exception e) {
            logger.error("Failed to Select from BXM_CC_SERVICE_CONTROL table.", e);
            throw e;
        } finally {
            if (rset != null) {
                try {
                    rset.close();
                } catch (Exception ee) {
                }
            }
            if (pstmt != null) {
                try {
                    pstmt.close();
                } catch (Exception ee) {
                }
            }
        }
        return cnt;
    }
}
