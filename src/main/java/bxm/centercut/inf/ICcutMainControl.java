/*
 * Exposes one center-cut's main configuration as plain values, read after a load from a data
 * source for a given domain and center-cut ID, plus a node map keyed by integer.
 * BXMCcutExecutorUtils creates a fresh instance for each main run, calls loadCcutMainParameter
 * first, then passes the instance to the header generator.
 */
package bxm.centercut.inf;

import bxm.centercut.dto.CcutMainNode;

import java.util.Map;

import javax.sql.DataSource;

/**
 * 센터컷의 Main 정보 로딩을 위한 인터페이스
 */
public interface ICcutMainControl 
{
    void loadCcutMainParameter(DataSource datasource, String domainId, String ccId) throws Exception;
    
    String getDomainId();
    
    String getCcId();

    String getUseYn();

    String getCcNm();

    String getCcDesc();

    String getLv2AppCd();

    String getLv3AppCd();

    String getOnlineTrxCd();

    String getOnlineInputDto();

    int getTtExecTn();

    int getParaPrcsCnt();

    String getProcTypeCd();

    String getAutoExecCd();

    String getAtmtExecSrtTime();

    String getAtmtExecEndTime();

    int getDataCnt();

    String getErrStopYn();

    String getErrProcCd();

    String getRePcsnErrCd();

    int getRePcsnWaitEltm();

    String getFlwnWrkKnCd();

    String getBtchExecId();

    String getInptParmCn();

    void setNodeAsgnMethCd(String nodeAsgnMethCd);

    String getNodeAsgnMethCd();

    String getCcExecParam();

    String getProcTrxCd();

    Map<Integer, CcutMainNode> getNodeMap();
}
