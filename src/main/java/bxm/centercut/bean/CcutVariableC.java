/*
 * Holds the shared state of one centercut main run: input, DB connection, pluggable main control,
 * job list, process map, node map, counters and flags. The constructor builds the main control
 * from configuration before anything else, so a bad setting stops construction.
 */
package bxm.centercut.bean;

import bxm.centercut.config.CcutConfig;
import bxm.centercut.dto.CcutMainStatus;
import bxm.centercut.dto.CcutNode;
import bxm.centercut.inf.ICcutMainControl;

import java.math.BigDecimal;
import java.net.ServerSocket;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 센터컷 메인 처리 중 사용하는 변수 값을 가지고 있는 Holder
 *
 */
public class CcutVariableC {
	public CcutMainInput input;

	public Connection con;
	public ICcutMainControl main;
	public CcutMainStatus mainStatus;
	
	public BigDecimal pcsnCnt;

	public List<CcutJob> ccutJobList;
	public Map<Integer, CcutProcessInfo> processMap;

	public long numSvrRunning = 0L;

	public int paraProcSvcCnt = 0;

	public long numStartSeq = 1L;

	public Integer tcpPortNo = 0;
	public boolean isEndSchedule = false;
	public boolean ccutResult = true;
	public boolean exceptionEnd = false;
	public Map<Integer, CcutNode> nodeInfo = new HashMap<Integer, CcutNode>();
	
	public ServerSocket serverSocket = null;
	
	
	public CcutVariableC() {
		this.input = new CcutMainInput();
		this.con = null;
		pcsnCnt = BigDecimal.ZERO;
		String mainParamStr = null;
		try {
			// 설정된 메인 제어 구현 클래스를 로드하여 생성
			mainParamStr = CcutConfig.get(CcutConfig.CCUT_MAIN_CONTROL_KEY);
			// Uses the thread's context class loader and the no-argument constructor, so the
			// configured class must be visible to that loader, have a public no-argument
			// constructor and implement ICcutMainControl.
			main = (ICcutMainControl) Thread.currentThread().getContextClassLoader().loadClass(mainParamStr).newInstance();
		} catch (Exception e) {
			// Load, instantiation and cast exceptions become IllegalArgumentException carrying the
			// configured class name, which is null if the lookup itself threw.
			throw new IllegalArgumentException("Failed to load CenterCut Main Control Imple Class[" + mainParamStr + "]", e);
		}

		this.ccutJobList = new ArrayList<CcutJob>();
		this.processMap = new HashMap<Integer, CcutProcessInfo>();
		this.numSvrRunning = 0L;
		this.paraProcSvcCnt = 0;

		this.numStartSeq = 1L;

		this.isEndSchedule = false;
		this.ccutResult = true;
	}
}
