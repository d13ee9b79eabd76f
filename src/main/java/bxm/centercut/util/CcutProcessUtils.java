package bxm.centercut.util;

import bxm.centercut.config.CcutConfig;
import bxm.centercut.constans.CcutConstants;
import bxm.centercut.dao.CcutNodeHandle;
import bxm.centercut.dao.CcutProcStatHandle;
import bxm.centercut.dto.CcutBasicInfo;
import bxm.centercut.dto.CcutMainNode;
import bxm.centercut.dto.CcutNodeInfo;
import bxm.centercut.dto.CcutProcStat;
import bxm.centercut.inf.ICcutMainControl;
import bxm.container.ApplicationContextTrace;

import java.sql.Connection;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 순번단위 각 노드의 처리상태를 관리하기 위한 유틸
 * 
 */
public class CcutProcessUtils {
	private static Logger logger = LoggerFactory.getLogger(CcutProcessUtils.class);
	/**
	 * The main control class is loaded once per class loader from configuration. A missing class
	 * makes the static initializer throw, and every later use of this class then fails with
	 * NoClassDefFoundError.
	 */
	private static Class<?> mainControlClazz = null;

	static {
		String mainControlStr = CcutConfig.get(CcutConfig.CCUT_MAIN_CONTROL_KEY);
		
		try {
			mainControlClazz = Thread.currentThread().getContextClassLoader().loadClass(mainControlStr);
		} catch (ClassNotFoundException e) {
			throw new IllegalArgumentException("Failed to find CenterCut Main Control Impl Class. Class Name: " + mainControlStr, e);
		}
	}

	/**
	 * <p>
	 * 센터컷의 그룹ID, 처리순번별 처리상태 내역을 초기화 한다.
	 * </p>
	 * 
	 * @param ccutInfo 도메인, 센터컷 그룹ID, 처리순번에 관한 VO정보
	 * @return int 처리 결과(항상 0)
	 * @throws Exception
	 */
	public static int initProcessStatus(CcutBasicInfo ccutInfo) throws Exception {
		// The connection is closed also when the inner call throws.
		Connection con = CcutDbUtil.getContainerDataSourceConnection();

		int result = 0;
		try {
			result = initProcessStatus(ccutInfo, con);
		} finally {
			CcutDbUtil.close(con);
		}

		return result;
	}

	/**
	 * <p>
	 * 센터컷의 그룹ID, 처리순번별 처리상태 내역을 초기화 한다.
	 * </p>
	 * 
	 * @param ccutInfo 도메인, 센터컷 그룹ID, 처리순번에 관한 VO정보
	 * @param con DB 연결
	 * @return int 처리 결과(항상 0)
	 * @throws Exception
	 */
	public static int initProcessStatus(CcutBasicInfo ccutInfo, Connection con) throws Exception {
		logger.debug("====== Start initProcessStatus.");

		int result = 0;

		// A new control instance is created per call, and it loads the main parameters for this
		// domain and center-cut ID from the container data source, not from con.
		ICcutMainControl mainControl = (ICcutMainControl) mainControlClazz.newInstance();
		mainControl.loadCcutMainParameter(ApplicationContextTrace.getCurrentApplication().getContainerDataSource(), ccutInfo.getDomainId(), ccutInfo.getCcId());

		CcutProcStat procStat = null;

		// Automatic node assignment inserts one status row per available node, with a node
		// processing count of 0. Manual assignment uses the statically defined node map and each
		// node's configured count. An empty list or map inserts nothing.
		if (CcutConstants.NODE_AUTO.equals(mainControl.getNodeAsgnMethCd())) {
			// 자동 노드 할당방식인경우 가용 노드 목록 조회
			List<CcutNodeInfo> nodeList = CcutNodeHandle.getInstance().selectAvailableProcessNodeList(ccutInfo.getDomainId(), con);

			// 가용노드 수만큼 반복하면서 CcutProcStat.java(VO) 에 값 세팅..
			for (CcutNodeInfo node : nodeList) {
				procStat = new CcutProcStat();
				procStat.setDomainId(ccutInfo.getDomainId());
				procStat.setCcId(ccutInfo.getCcId());
				procStat.setPcsnDt(ccutInfo.getPcsnDt());
				procStat.setAcptNo(ccutInfo.getAcptNo());
				procStat.setTnNo(ccutInfo.getTnNo());
				procStat.setParaPrcsCnt(mainControl.getParaPrcsCnt());
				procStat.setNodeAsgnMethCd(mainControl.getNodeAsgnMethCd());
				procStat.setNodeNo(node.getNodeNo());
				procStat.setNodeType(node.getNodeType());
				procStat.setNodePrcsCnt(0);//자동할당.

				//신규 등록.
				CcutProcStatHandle.getInstance().insertInitStatus(procStat, con);
			}
		} else {
			// 수동 노드 할당방식인경우 정적으로 정의된 노드정보를 기준으로 CcutProcStat.java(VO) 에 값 세팅..
			for (CcutMainNode mainNode : mainControl.getNodeMap().values()) {
				procStat = new CcutProcStat();
				procStat.setDomainId(ccutInfo.getDomainId());
				procStat.setCcId(ccutInfo.getCcId());
				procStat.setPcsnDt(ccutInfo.getPcsnDt());
				procStat.setAcptNo(ccutInfo.getAcptNo());
				procStat.setTnNo(ccutInfo.getTnNo());
				procStat.setParaPrcsCnt(mainControl.getParaPrcsCnt());
				procStat.setNodeAsgnMethCd(mainControl.getNodeAsgnMethCd());
				procStat.setNodeNo(mainNode.getNodeNo());
				procStat.setNodeType(mainNode.getNodeType());
				procStat.setNodePrcsCnt(mainNode.getNodePrcsCnt());

				//신규 등록.
				CcutProcStatHandle.getInstance().insertInitStatus(procStat, con);
			}
		}

		logger.debug("====== End initProcessStatus.");

		// Always 0. Failures surface only as exceptions.
		return result;
	}

}
