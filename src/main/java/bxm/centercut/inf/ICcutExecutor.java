package bxm.centercut.inf;

import bxm.centercut.dto.SCC200101In;
import bxm.centercut.dto.SCC200101Out;
import bxm.centercut.dto.SCC300101In;
import bxm.centercut.dto.SCC300101Out;
import bxm.omm.root.IOmmObject;
import bxm.request.ContextHeader;

/**
 * BXM 센터컷 온라인 처리 실행기 인터페이스
 */
public interface ICcutExecutor
{

    /**
     * BXM 센터컷 온라인 거래를 실행한다.
     *
     * @param trxCd 서비스 지정을 위한 거래코드
     * @param svcInput 서비스 요청 데이터
     * @param <R> 서비스 입력 타입
     * @param <S> 서비스 출력 타입
     * @return 서비스 처리 결과
     * @throws Exception
     */
    <R, S> S executeOnline(String trxCd, R svcInput) throws Exception;

    /**
     * BXM 센터컷 비동기 서비스를 전송한다.
     *
     * @param trxCd 서비스 지정을 위한 거래코드
     * @param svcInput 서비스 요청 데이터
     * @param retryCnt 재시도 횟수
     * @throws Exception
     */
    void executeAsyncCcut(String trxCd, IOmmObject svcInput, int retryCnt) throws Exception;

    /**
     * BXM 센터컷 Main 을 호출한다.
     *
     * @param ccMainUrl CC Main 호출 URL
     * @param header 시스템 헤더 정보
     * @param requestData CC Main 호출 파라미터
     * @return CC Main 출력 데이터
     * @throws Exception
     */
    SCC200101Out executeCcutMain(String ccMainUrl, ContextHeader header, SCC200101In requestData) throws Exception;

    /**
     * BXM 센터컷 Processor 를 호출한다.
     *
     * @param processUrl CC Proc 호출 URL
     * @param header 시스템 헤더 정보
     * @param requestData CC Proc 호출 파라미터
     * @return CC Proc 출력 데이터.
     * @throws Exception
     */
    SCC300101Out executeCcutProcess(String processUrl, ContextHeader header, SCC300101In requestData) throws Exception;

}
