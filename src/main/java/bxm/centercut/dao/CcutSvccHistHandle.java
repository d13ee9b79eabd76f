/*
 * Inserts, updates and reads rows of BXM_CC_SERVICE_CONTROL_HISTORY through a single shared
 * instance from getInstance. Rows are keyed by domain, CC id, processing date, acceptance number,
 * TN number and processing node number, and carry normal and error counts and amounts. As in the
 * control handle, each method uses the caller's Connection without committing or closing it, binds
 * parameters in SQL placeholder order, closes its own statement and result set in finally, and
 * logs then rethrows any failure. The select method turns null amounts into zero but passes counts
 * through as read.
 */
package bxm.centercut.dao;

import bxm.centercut.dto.CcutSvccHist;
import bxm.centercut.util.DateFormatUtil;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 서비스 시부하 CUT OFF 기준정보에 대한 Handler.<br>
 *
 */
public class CcutSvccHistHandle {

    final Logger logger = LoggerFactory.getLogger(this.getClass());

    /**
     * Twelve placeholders. The last one, MODIFY_OCCUR_DTTM, is filled from DateFormatUtil at
     * insert time rather than from the argument.
     */
    private final String INSERT_BXM_CC_SERVICE_CONTROL_HISTORY =
            "INSERT INTO BXM_CC_SERVICE_CONTROL_HISTORY (DOMAIN_ID, CC_ID,PCSN_DT,ACPT_NO,TN_NO,PCSN_NODE_NO,"
                    + "NOML_PCSN_CNT, NOML_PCSN_AMT,ERR_PCSN_CNT,ERR_PCSN_AMT, MODIFY_USER_ID, MODIFY_OCCUR_DTTM) "
                    + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

    /**
     * The four SET values come first and the six WHERE key columns after them, and update binds
     * them in that same order.
     */
    private final String UPDATE_BXM_CC_SERVICE_CONTROL_HISTORY =
            "UPDATE BXM_CC_SERVICE_CONTROL_HISTORY SET NOML_PCSN_CNT=?, NOML_PCSN_AMT=?, "
                    + "ERR_PCSN_CNT=?, ERR_PCSN_AMT=? WHERE DOMAIN_ID = ? AND CC_ID=? AND PCSN_DT=? "
                    + "AND ACPT_NO=? AND TN_NO=? AND PCSN_NODE_NO=?";

    /**
     * Column order here fixes the positional reads in select.
     */
    private final String SELECT_BXM_CC_SERVICE_CONTROL_HISTORY =
            "SELECT DOMAIN_ID, CC_ID,PCSN_DT,ACPT_NO,TN_NO,PCSN_NODE_NO, "
                    + "NOML_PCSN_CNT,NOML_PCSN_AMT, ERR_PCSN_CNT,ERR_PCSN_AMT "
                    + "FROM BXM_CC_SERVICE_CONTROL_HISTORY WHERE DOMAIN_ID = ? AND CC_ID = ? AND PCSN_DT = ? "
                    + "AND ACPT_NO = ? AND TN_NO = ? AND PCSN_NODE_NO = ?";

    /**
     * Created once by getInstance and kept for the life of the class.
     */
    private static CcutSvccHistHandle instance = null;

    private static final Object classLock = CcutSvccHistHandle.class;

    /**
     * 기본 Constructor
     */
    private CcutSvccHistHandle() {
    }

    /**
     * 부하CUT기준CUTOFF로그관리 모듈의 Singleton Instance를 얻는다.
     * @return CcutSvccHistHandle 처리 결과 (CcutSvccHistHandle 객체)
     */
    public static CcutSvccHistHandle getInstance() {
        // Returns the existing instance without locking once it has been created.
        if (instance != null)
            return instance;

        // The second null check under the lock keeps racing first calls from creating more than
        // one instance.
        synchronized (classLock) {
            if (instance == null) {
                instance = new CcutSvccHistHandle();
            }
        }
        return instance;
    }

    /**
     * 부하CUT기준CUTOFF로그관리 테이블에 데이터를 등록한다.
     * @param svccH VO 클래스.
     * @param con DB Connection.
     * @return boolean 처리 결과 (true, false)
     * @throws Exception 처리 중 오류 발생 시.
     */
    public boolean insert(CcutSvccHist svccH, Connection con) throws Exception {
        PreparedStatement pstmt = null;
        // Becomes true only after executeUpdate returns. Any failure is rethrown, so a normal
        // return is always true.
        boolean ret = false;
        try {
            pstmt = con.prepareStatement(INSERT_BXM_CC_SERVICE_CONTROL_HISTORY);
            int i = 0;
            pstmt.setString(++i, svccH.getDomainId());
            pstmt.setString(++i, svccH.getCcId());
            pstmt.setString(++i, svccH.getPcsnDt());
            pstmt.setInt(++i, svccH.getAcptNo());
            pstmt.setInt(++i, svccH.getTnNo());
            pstmt.setInt(++i, svccH.getPcsnNodeNo());
            pstmt.setBigDecimal(++i, svccH.getNomlPcsnCnt());
            pstmt.setBigDecimal(++i, svccH.getNomlPcsnAmt());
            pstmt.setBigDecimal(++i, svccH.getErrPcsnCnt());
            pstmt.setBigDecimal(++i, svccH.getErrPcsnAmt());
            pstmt.setString(++i, svccH.getModifyUserId());
            // The modification time is taken at the moment of the call and is not read from svccH,
            // so any timestamp set on the argument is ignored here.
            pstmt.setString(++i, DateFormatUtil.getDateFormat19());
            pstmt.executeUpdate();
            ret = true;
        } catch (Exception e) {
            logger.error("Failed to Insert into BXM_CC_SERVICE_HISTORY table.", e);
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
     * 부하CUT기준CUTOFF로그관리 테이블의 데이터를 수정한다.
     * @param svccH VO 클래스.
     * @param con DB Connection.
     * @return boolean 처리 결과 (true, false)
     * @throws Exception 처리 중 오류 발생 시.
     */
    public boolean update(CcutSvccHist svccH, Connection con) throws Exception {
        PreparedStatement pstmt = null;
        boolean ret = false;
        try {
            pstmt = con.prepareStatement(UPDATE_BXM_CC_SERVICE_CONTROL_HISTORY);
            int i = 0;
            // Amounts go to placeholders 1 to 4, matching the SET clause. The key starts at
            // placeholder 5.
            pstmt.setBigDecimal(++i, svccH.getNomlPcsnCnt());
            pstmt.setBigDecimal(++i, svccH.getNomlPcsnAmt());
            pstmt.setBigDecimal(++i, svccH.getErrPcsnCnt());
            pstmt.setBigDecimal(++i, svccH.getErrPcsnAmt());
            pstmt.setString(++i, svccH.getDomainId());
            pstmt.setString(++i, svccH.getCcId());
            pstmt.setString(++i, svccH.getPcsnDt());
            pstmt.setInt(++i, svccH.getAcptNo());
            pstmt.setInt(++i, svccH.getTnNo());
            pstmt.setInt(++i, svccH.getPcsnNodeNo());
            // Returns true even when no history row has this key, because the update count is not
            // checked.
            pstmt.executeUpdate();
            ret = true;
        } catch (Exception e) {
            logger.error("Failed to Update BXM_CC_SERVICE_CONTROL table.", e);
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
     * Looks up one history row by its six key columns and returns null when nothing matches. If
     * several rows match, each replaces the last, and the final one read is returned.
     */
    public CcutSvccHist select(CcutSvccHist svccH, Connection con) throws Exception {
        PreparedStatement pstmt = null;
        ResultSet rset = null;
        CcutSvccHist csH = null;

        try {
            pstmt = con.prepareStatement(SELECT_BXM_CC_SERVICE_CONTROL_HISTORY);
            int i = 0;
            pstmt.setString(++i, svccH.getDomainId());
            pstmt.setString(++i, svccH.getCcId());
            pstmt.setString(++i, svccH.getPcsnDt());
            pstmt.setInt(++i, svccH.getAcptNo());
            pstmt.setInt(++i, svccH.getTnNo());
            pstmt.setInt(++i, svccH.getPcsnNodeNo());
            rset = pstmt.executeQuery();
            while (rset.next()) {
                int j = 0;
                csH = new CcutSvccHist();
                csH.setDomainId(rset.getString(++j));
                csH.setCcId(rset.getString(++j));
                csH.setPcsnDt(rset.getString(++j));
                csH.setAcptNo(rset.getInt(++j));
                csH.setTnNo(rset.getInt(++j));
                csH.setPcsnNodeNo(rset.getInt(++j));
                csH.setNomlPcsnCnt(rset.getBigDecimal(++j));
                // A NULL amount column is stored as BigDecimal.ZERO, so callers can add to the
                // amounts without checking for null. For example, a NULL NOML_PCSN_AMT is read
                // back as 0.
                BigDecimal nomlAmt = rset.getBigDecimal(++j);
                csH.setNomlPcsnAmt(nomlAmt == null ? BigDecimal.ZERO : nomlAmt);
                // The count is stored as read and stays null when the column is NULL, unlike the
                // amounts next to it.
                csH.setErrPcsnCnt(rset.getBigDecimal(++j));
                BigDecimal errAmt = rset.getBigDecimal(++j);
                csH.setErrPcsnAmt(errAmt == null ? BigDecimal.ZERO : errAmt);
            }
        } catch (Exception e) {
            logger.error("Failed to Select from BXM_CC_SERVICE_CONTROL_HISTORY table.", e);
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
        return csH;
    }

}
