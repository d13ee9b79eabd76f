/*
 * Finds the runtime instance rows in BXM_RUNTIME_INSTANCE whose name equals the given instance
 * name and whose MNG_OBJ_PROPS text contains "Container=" followed by the container name. Each
 * matching row is mapped into a BxmRuntimeInstance. The handle is a lazily created shared object
 * with no per-call state. The caller supplies the connection and keeps ownership of it: only the
 * statement and result set are closed here.
 */
package bxm.centercut.dao;

import bxm.centercut.dto.BxmRuntimeInstance;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CcutInstanceHandle {

	private Logger logger = LoggerFactory.getLogger(CcutInstanceHandle.class);

	/**
	 * The twelve selected columns are read back by position, so their order must match the setter
	 * sequence in selectCCInstanceList.
	 */
	private String SELECT_CC_MAIN_INSTANCE_LIST  = new StringBuilder() 
			.append("SELECT DOMAIN_ID, BXM_INSTANCE_ID, BXM_INSTANCE_NM, BXM_INSTANCE_DESC, BXM_INSTANCE_PID, MNG_SVC_URL,")
			.append(" MNG_SVC_ENV_PROPS, MNG_OBJ_DOMAIN, MNG_OBJ_PROPS, ENV_PROPS, AUTO_DEPLOY_YN,LOADING_MODE_CD")
			.append(" FROM BXM_RUNTIME_INSTANCE WHERE BXM_INSTANCE_NM = ? AND MNG_OBJ_PROPS like ?")
			.toString();
	
	private CcutInstanceHandle(){
		
	}// CcutInstanceHandle_e
	
	private static CcutInstanceHandle instance = null;
	private static final Object classLock = CcutInstanceHandle.class;
	
	public static CcutInstanceHandle getInstance(){
		if (instance != null)
			return instance;
		
		synchronized (classLock) {
			if(instance == null){
				instance = new CcutInstanceHandle();
			}// if_e 
		}// synchronized_e
		
		return instance;
		
	}//getInstance()_e  // static 객체를 리턴해야 하므로 메서드의 반환 값을 static 선언

	public List<BxmRuntimeInstance> selectCCInstanceList(String instanceNm,String containerNm,Connection con) throws Exception {
	
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		List<BxmRuntimeInstance> instanceList = new ArrayList<BxmRuntimeInstance>();
		// Builds a LIKE pattern: containerNm "CC01" becomes "%Container=CC01%". That pattern also
		// matches "Container=CC010", and any % or _ in the name acts as a wildcard.
		String coveredContainerNm = "%Container=" + containerNm + "%";
		BxmRuntimeInstance ccInstance = null;
		try{
			pstmt = con.prepareStatement(SELECT_CC_MAIN_INSTANCE_LIST);
			pstmt.setString(1, instanceNm);
			pstmt.setString(2, coveredContainerNm);
	
			rs = pstmt.executeQuery();
			
			while(rs.next()){
				// The column index restarts for each row, reading columns 1 through 12 in select
				// order.
				int j=0;
				ccInstance = new BxmRuntimeInstance();
	
				ccInstance.setDomainId(rs.getString(++j));
				ccInstance.setBxmInstanceId(rs.getString(++j));
				ccInstance.setBxmInstanceNm(rs.getString(++j));	
				ccInstance.setBxmInstanceDesc(rs.getString(++j));
				ccInstance.setBxmInstancePid(rs.getString(++j));
				ccInstance.setMngSvcUrl(rs.getString(++j));
				ccInstance.setMngSvcEnvProps(rs.getString(++j));
				ccInstance.setMngObjDomain(rs.getString(++j));
				ccInstance.setMngObjProps(rs.getString(++j));
				ccInstance.setEnvProps(rs.getString(++j));
				ccInstance.setAutoDeployYn(rs.getString(++j));
				ccInstance.setLoadingModeCd(rs.getString(++j));
				
				instanceList.add(ccInstance);
			}
		}catch(Exception e){
			// The error is logged with the table name and rethrown unchanged; the finally block
			// still closes the result set and statement.
			logger.error("Failed to Select from BXM_RUNTIME_INSTANCE table.", e);
			throw e;
		}finally{
			if(rs != null){ try{rs.close();}catch(Exception e){/* Consume */}}
			if(pstmt != null){ try{pstmt.close();}catch(Exception e){/* Consume */}}
		}
	
		// An empty list, never null, is returned when no row matches.
		return instanceList;
	}
}
