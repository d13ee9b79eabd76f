/*
 * Starts center-cut runs through two pluggable parts, a header generator and a remote executor.
 * Both are created once from configured class names when the class loads and are shared by all
 * calls. A main run opens a container connection, picks the first main node that has a reachable
 * instance and builds the main request from it. It then loads the main configuration, builds a
 * system header and sends the request to that node's URL, closing the connection whether or not
 * this succeeds. Processor, asynchronous and online calls skip the node lookup and go straight to
 * the executor.
 */
package bxm.centercut.util;

import bxm.centercut.bean.CCApplicationException;
import bxm.centercut.config.CcutConfig;
import bxm.centercut.constans.CcutConstants;
import bxm.centercut.dao.CcutInstanceHandle;
import bxm.centercut.dao.CcutNodeHandle;
import bxm.centercut.dto.BxmRuntimeInstance;
import bxm.centercut.dto.CcutNodeInfo;
import bxm.centercut.dto.SCC200101In;
import bxm.centercut.dto.SCC200101Out;
import bxm.centercut.dto.SCC300101In;
import bxm.centercut.dto.SCC300101Out;
import bxm.centercut.inf.ICcutExecutor;
import bxm.centercut.inf.ICcutMainControl;
import bxm.centercut.inf.ISysHeaderGenerator;
import bxm.omm.root.IOmmObject;
import bxm.request.ContextHeader;

import java.sql.Connection;
import java.util.List;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * BXM 센터컷 환경의 처리 실행기
 *
 * 설정된 헤더 생성기와 실행기를 이용하여 센터컷을 호출한다.
 */
public class BXMCcutExecutorUtils
{

    /** Logger */
    private static Logger logger = LoggerFactory.getLogger(BXMCcutExecutorUtils.class);

    /** 센터컷 전용 헤더 생성기 */
    private static ISysHeaderGenerator headerGen = null;

    /** 센터컷 실행기 */
    private static ICcutExecutor executor = null;

    /**
     * Any failure here is rethrown as IllegalArgumentException, such as a missing or wrong class
     * name or a class that does not implement the expected interface. A failed static initializer
     * leaves the class unusable.
     */
    static
    {
        String generatorName = CcutConfig.get(CcutConfig.HEADER_GENERATOR_KEY);

        String executorName = CcutConfig.get(CcutConfig.EXECUTOR_KEY);

        try
        {
            headerGen = (ISysHeaderGenerator)Thread.currentThread().getContextClassLoader().loadClass(generatorName)
                    .newInstance();

            executor = (ICcutExecutor)Thread.currentThread().getContextClassLoader().loadClass(executorName)
                    .newInstance();
        }
        catch (Exception e)
        {
            logger.error("Failed to initialize interfaces. ", e);
            throw new IllegalArgumentException("Failed to initialize interfaces. [" + e.getMessage() + "]");
        }
    }

    /**
     * 기본 도메인으로 센터컷 Main을 실행한다.
     *
     * @param ccId 실행할 센터컷 ID
     * @param pcsnDt 처리일자
     * @param acptNo 접수번호
     * @param tnNo 전문번호
     * @return 센터컷 수행 결과
     * @throws Exception
     */
    public static SCC200101Out executeCcutMain(String ccId, String pcsnDt, int acptNo, int tnNo) throws Exception
    {
        // Same as the five-argument form, with the domain fixed to
        // CcutConstants.DEFAULT_DOMAIN_ID.
        return BXMCcutExecutorUtils.executeCcutMain(CcutConstants.DEFAULT_DOMAIN_ID, ccId, pcsnDt, acptNo, tnNo);
    }

    /**
     * 센터컷 Main을 실행한다.
     *
     * @param domainId 실행할 도메인 ID
     * @param ccId 실행할 센터컷 ID
     * @param pcsnDt 처리일자
     * @param acptNo 접수번호
     * @param tnNo 전문번호
     * @return 센터컷 수행 결과
     * @throws Exception
     */
    public static SCC200101Out executeCcutMain(String domainId, String ccId, String pcsnDt, int acptNo, int tnNo)
            throws Exception
    {
        logger.debug("====== Start executeCcutMain. ");

        Connection con = null;

        SCC200101Out result = null;

        try
        {
            DataSource datasource = CcutDbUtil.getContainerDataSource();

            con = datasource.getConnection();

            // Runs before the main configuration is loaded, so with no reachable node the call
            // fails without loading it.
            SCC200101In requestData =
                    BXMCcutExecutorUtils.getMainExecutorObject(domainId, ccId, pcsnDt, acptNo, tnNo, con);

            logger.debug("CC Main Service Request Data: [{}]", requestData);

            // A new control object is created on every call from the class named in configuration,
            // so no configuration state carries over between runs.
            ICcutMainControl mainControl =
                    (ICcutMainControl)Thread.currentThread().getContextClassLoader()
                            .loadClass(CcutConfig.get(CcutConfig.CCUT_MAIN_CONTROL_KEY)).newInstance();

            mainControl.loadCcutMainParameter(datasource, domainId, ccId);

            // Falls back to BXCC1001A001 when the property is not set.
            String trxCd = CcutConfig.get(CcutConfig.CCUT_MAIN_OPERATION_KEY, CcutConfig.CCUT_MAIN_OPERATION_DEFAULT);

            ContextHeader header = headerGen.createSystemHeader(domainId, trxCd, mainControl);

            result = executor.executeCcutMain(requestData.getCcMainUrl(), header, requestData);
        }
        catch (Throwable th)
        {
            logger.error("Failed to executeCcutMain. ", th);
            // Logged and rethrown unchanged, so the caller still sees the original exception type.
            throw th;
        }
        finally
        {
            // Runs on success and failure alike, so the connection taken above is always closed.
            CcutDbUtil.close(con);
        }

        return result;
    }

    /**
     * 센터컷 처리기를 직접 실행한다.
     *
     * @param processUrl 실행 URL
     * @param processorTrxCd 처리기 거래코드
     * @param mainControl 센터컷 Main 설정 정보
     * @param requestData 처리 대상 필요 정보
     * @return 처리 결과
     * @throws Exception
     */
    public static SCC300101Out executeCcutProcessor(String processUrl, String processorTrxCd,
            ICcutMainControl mainControl, SCC300101In requestData) throws Exception
    {
        logger.debug("====== Start executeCcutProcessor. ");

        try
        {
            // Unlike the main run, the domain comes from the request and the caller supplies the
            // URL and the control object, so no database access happens here.
            ContextHeader header =
                    headerGen.createSystemHeader(requestData.getDomainId(), processorTrxCd, mainControl);

            return executor.executeCcutProcess(processUrl, header, requestData);
        }
        catch (Throwable th)
        {
            logger.error("Failed to executeCcutProcessor. ", th);
            throw th;
        }
    }

    /**
     * 비동기 센터컷 실행 요청을 전달한다.
     *
     * @param trxCd 거래코드
     * @param input 센터컷 처리 파라메터
     * @param timeout 사용되지 않으며 실행기에는 항상 0이 전달된다.
     * @throws Exception
     */
    public static void executeAsyncCcut(String trxCd, IOmmObject input, int timeout) throws Exception
    {
        // The timeout argument is ignored; the executor always receives 0 as its retry count.
        executor.executeAsyncCcut(trxCd, input, 0);
    }

    /**
     * 온라인 거래를 실행한다.
     *
     * @param trxCd 거래코드
     * @param svcInput 전달할 온라인 데이터
     * @return 결과 데이터
     * @throws Exception
     */
    public static <S extends IOmmObject> S executeOnline(String trxCd, IOmmObject svcInput)
            throws Exception
    {
        // S is inferred from the caller's target type and passed to the executor's generic method
        // with no check of the returned object's actual type.
        return executor.executeOnline(trxCd, svcInput);
    }

    /**
     * <pre>
     * 도메인아이디별 센터컷 요청 url 전달
     * </pre>
     * 
     * @param domainId 도메인아이디
     * @param ccId 센터컷id
     * @param con connection
     */
    private static SCC200101In getMainExecutorObject(String domainId, String ccId, String pcsnDt, int acptNo,
            int tnNo, Connection con) throws Exception
    {
        logger.debug("====== Start getCCMainAddress. ");

        List<CcutNodeInfo> mainNodeList = CcutNodeHandle.getInstance().selectCCMainAddress(domainId, con);

        String mainUrlFormat = "http://%s:%s/%s";

        // Instance name used to find the instances bound to each node; defaults to bxm-instance.
        String instanceNm = CcutConfig.get(CcutConfig.INSTANCE_NAME_KEY, CcutConfig.INSTANCE_NAME_DEFAULT);

        // DB에 저장된 센터컷 실행 대상 노드의 정보(IP,URL 등) 정보를 참고한다.
        for (CcutNodeInfo mainNode : mainNodeList)
        {
            // 센터컷 실행 대상 노드와 연결되어 있는 인스턴스 목록을 조회한다.
            List<BxmRuntimeInstance> instanceList =
                    CcutInstanceHandle.getInstance().selectCCInstanceList(instanceNm, mainNode.getNodeNm(), con);

            // Nodes and instances are tried in the order the queries return them. The first
            // instance whose manager service answers decides the node, and later nodes are never
            // checked.
            for (BxmRuntimeInstance ccInstance : instanceList)
            {
                // 대상 인스턴스에서 BXM Manager서비스에 접근이 가능여부를 확인하여 접근 가능한 경우에만
                // 센터컷 실행 URL로 전달한다.
                if (InstanceUtils.isConnected(ccInstance.getMngSvcUrl(), ccInstance.getMngSvcEnvProps()))
                {
                    SCC200101In executorObj = new SCC200101In();

                    String mainUrl =
                            String.format(mainUrlFormat, mainNode.getNodeIp(), mainNode.getNodePort(),
                                    mainNode.getNodeContext());

                    executorObj.setDomainId(domainId);
                    executorObj.setCcId(ccId);
                    executorObj.setPcsnDt(pcsnDt);
                    executorObj.setAcptNo(acptNo);
                    executorObj.setTnNo(tnNo);
                    // Always marked as a first execution, never as a re-run.
                    executorObj.setReExecYn("N");
                    executorObj.setCcMainUrl(mainUrl);
                    // The server ID is the node number as text, so node 3 becomes "3". The UUID
                    // comes from the reachable instance, not from the node.
                    executorObj.setSrvrId(String.valueOf(mainNode.getNodeNo()));
                    executorObj.setSrvrIp(mainNode.getNodeIp());
                    executorObj.setUuid(ccInstance.getBxmInstanceId());

                    logger.debug("====== End getCCMainAddress with URL [{}]", mainUrl);

                    return executorObj;
                }
            }
        }

        // Reached when the node list is empty or when no instance of any node is connected.
        throw new CCApplicationException("BXME80022");
    }

}
