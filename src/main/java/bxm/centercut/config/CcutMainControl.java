/*
 * Reads one center-cut master row and its node rows for a given domain and center-cut id from the
 * database, keeps them in fields and a node map, and hands them out through getters.
 * loadCcutMainParameter must run first; until it does, string getters return null, int getters
 * return 0 and the node map is empty. Both queries share one connection taken from the passed
 * DataSource, and every JDBC resource is closed before the method returns, whether it succeeds or
 * fails. The only setter is for nodeAsgnMethCd, so a caller can replace that one loaded value
 * after loading.
 */
package bxm.centercut.config;

import bxm.centercut.dto.CcutMainNode;
import bxm.centercut.inf.ICcutMainControl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Map;
import java.util.TreeMap;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 센터컷 Main 정보(BXM_CC_MAIN)와 노드 정보(BXM_CC_MAIN_NODE)를 읽어 보관하는 기본 구현.
 * bxm.centercut.main.parameter 로 설정된다. 일치하는 행이 없으면 값은 설정되지 않은 채로 남는다.
 */
public class CcutMainControl implements ICcutMainControl {

	private Logger logger = LoggerFactory.getLogger(CcutMainControl.class);

	/**
	 * Columns are read by position, so this order must match the sequence of ++j reads in
	 * loadCcutMainParameter exactly; adding or moving a column here shifts every field read after
	 * it.
	 */
	private final String SELECT_BXM_CC_MAIN = new StringBuilder()
			.append("SELECT DOMAIN_ID, CC_ID, USE_YN, CC_NM, CC_DESC, LV2_APP_CD")
			.append(", LV3_APP_CD, ONLINE_TRX_CD, ONLINE_INPUT_DTO, TT_EXEC_TN, PARA_PRCS_CNT, PROC_TYPE_CD")
			.append(", AUTO_EXEC_CD, ATMT_EXEC_SRT_TIME, ATMT_EXEC_END_TIME, DATA_CNT, ERR_STOP_YN, ERR_PROC_CD")
			.append(", RE_PCSN_ERR_CD, RE_PCSN_WAIT_ELTM, FLWN_WRK_KN_CD, BTCH_EXEC_ID, INPT_PARM_CN, NODE_ASGN_METH_CD")
			.append(", CC_EXEC_PARAM, PROC_TRX_CD")
			.append(" FROM BXM_CC_MAIN WHERE DOMAIN_ID = ? AND CC_ID = ?")
			.toString();

	/**
	 * The node loop reads these three columns by fixed index 1, 2 and 3, in this order.
	 */
	private final String SELECT_BXM_CC_MAIN_NODE = new StringBuilder()
			.append("SELECT NODE_NO, NODE_TYPE, NODE_PRCS_CNT")
			.append(" FROM BXM_CC_MAIN_NODE WHERE DOMAIN_ID = ? AND CC_ID = ?")
			.toString();

	private String domainId;
	private String ccId;
	private String useYn;
	private String ccNm;
	private String ccDesc;
	private String lv2AppCd;
	private String lv3AppCd;
	private String onlineTrxCd;
	private String onlineInputDto;
	private int ttExecTn;
	private int paraPrcsCnt;
	private String procTypeCd;
	private String autoExecCd;
	private String atmtExecSrtTime;
	private String atmtExecEndTime;
	private int dataCnt;
	private String errStopYn;
	private String errProcCd;
	private String rePcsnErrCd;
	private int rePcsnWaitEltm;
	private String flwnWrkKnCd;
	private String btchExecId;
	private String inptParmCn;
	private String nodeAsgnMethCd;
	private String ccExecParam;
	private String procTrxCd;
	/**
	 * A TreeMap keeps nodes in ascending node number, so rows loaded as 22 then 21 are iterated as
	 * 21, 22. The map is never cleared, so a second load adds to it or replaces entries by key.
	 */
	private Map<Integer, CcutMainNode> nodeMap = new TreeMap<Integer, CcutMainNode>();

	/**
	 * Only the first matching master row is read. If no row matches, every master field keeps the
	 * value it had before the call, but the node query still runs. Any failure is logged and then
	 * rethrown, and master fields already assigned by then stay assigned.
	 */
	public void loadCcutMainParameter(DataSource datasource, String domainId, String ccId) throws Exception {
		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			con = datasource.getConnection();
			pstmt = con.prepareStatement(SELECT_BXM_CC_MAIN);
			pstmt.setString(1, domainId);
			pstmt.setString(2, ccId);
			rs = pstmt.executeQuery();
			if (rs.next()) {
				// j is pre-incremented, so the first read uses index 1, which is the first JDBC
				// column.
				int j = 0;
				this.domainId = rs.getString(++j);
				this.ccId = rs.getString(++j);
				this.useYn = rs.getString(++j);
				this.ccNm = rs.getString(++j);
				this.ccDesc = rs.getString(++j);
				this.lv2AppCd = rs.getString(++j);
				this.lv3AppCd = rs.getString(++j);
				this.onlineTrxCd = rs.getString(++j);
				this.onlineInputDto = rs.getString(++j);
				// getInt returns 0 for SQL NULL, so a missing count and a stored 0 look the same.
				this.ttExecTn = rs.getInt(++j);
				this.paraPrcsCnt = rs.getInt(++j);
				this.procTypeCd = rs.getString(++j);
				this.autoExecCd = rs.getString(++j);
				this.atmtExecSrtTime = rs.getString(++j);
				this.atmtExecEndTime = rs.getString(++j);
				this.dataCnt = rs.getInt(++j);
				this.errStopYn = rs.getString(++j);
				this.errProcCd = rs.getString(++j);
				this.rePcsnErrCd = rs.getString(++j);
				this.rePcsnWaitEltm = rs.getInt(++j);
				this.flwnWrkKnCd = rs.getString(++j);
				this.btchExecId = rs.getString(++j);
				this.inptParmCn = rs.getString(++j);
				this.nodeAsgnMethCd = rs.getString(++j);
				this.ccExecParam = rs.getString(++j);
				this.procTrxCd = rs.getString(++j);
			}
			// These must be closed here because the same variables are reused for the node query,
			// and the finally block only closes whatever they hold last.
			rs.close();
			pstmt.close();

			pstmt = con.prepareStatement(SELECT_BXM_CC_MAIN_NODE);
			pstmt.setString(1, domainId);
			pstmt.setString(2, ccId);
			rs = pstmt.executeQuery();
			while (rs.next()) {
				CcutMainNode node = new CcutMainNode();
				node.setNodeNo(rs.getInt(1));
				node.setNodeType(rs.getString(2));
				node.setNodePrcsCnt(rs.getInt(3));
				// If two rows share a node number, the later row replaces the earlier one.
				nodeMap.put(node.getNodeNo(), node);
			}
		} catch (Exception e) {
			logger.error("Failed to load C/C Main info from BXM_CC_MAIN.", e);
			throw e;
		} finally {
			// Resources are closed in the reverse order they were opened. Close errors are
			// swallowed so they cannot hide the exception being rethrown.
			if (rs != null) {try {rs.close();} catch (Exception e) {}}
			if (pstmt != null) {try {pstmt.close();} catch (Exception e) {}}
			if (con != null) {try {con.close();} catch (Exception e) {}}
		}
	}

	public String getDomainId() {
		return domainId;
	}

	public String getCcId() {
		return ccId;
	}

	public String getUseYn() {
		return useYn;
	}

	public String getCcNm() {
		return ccNm;
	}

	public String getCcDesc() {
		return ccDesc;
	}

	public String getLv2AppCd() {
		return lv2AppCd;
	}

	public String getLv3AppCd() {
		return lv3AppCd;
	}

	public String getOnlineTrxCd() {
		return onlineTrxCd;
	}

	public String getOnlineInputDto() {
		return onlineInputDto;
	}

	public int getTtExecTn() {
		return ttExecTn;
	}

	public int getParaPrcsCnt() {
		return paraPrcsCnt;
	}

	public String getProcTypeCd() {
		return procTypeCd;
	}

	public String getAutoExecCd() {
		return autoExecCd;
	}

	public String getAtmtExecSrtTime() {
		return atmtExecSrtTime;
	}

	public String getAtmtExecEndTime() {
		return atmtExecEndTime;
	}

	public int getDataCnt() {
		return dataCnt;
	}

	public String getErrStopYn() {
		return errStopYn;
	}

	public String getErrProcCd() {
		return errProcCd;
	}

	public String getRePcsnErrCd() {
		return rePcsnErrCd;
	}

	public int getRePcsnWaitEltm() {
		return rePcsnWaitEltm;
	}

	public String getFlwnWrkKnCd() {
		return flwnWrkKnCd;
	}

	public String getBtchExecId() {
		return btchExecId;
	}

	public String getInptParmCn() {
		return inptParmCn;
	}

	public String getNodeAsgnMethCd() {
		return nodeAsgnMethCd;
	}

	public void setNodeAsgnMethCd(String nodeAsgnMethCd) {
		this.nodeAsgnMethCd = nodeAsgnMethCd;
	}

	public String getCcExecParam() {
		return ccExecParam;
	}

	public String getProcTrxCd() {
		return procTrxCd;
	}

	/**
	 * This returns the map itself, not a copy, so any change a caller makes is seen by this object
	 * and by every other holder of the map.
	 */
	public Map<Integer, CcutMainNode> getNodeMap() {
		return nodeMap;
	}
}
