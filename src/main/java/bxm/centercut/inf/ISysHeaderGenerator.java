package bxm.centercut.inf;

import bxm.request.ContextHeader;

/**
 * BXM 센터컷 호출 시 사용할 시스템 헤더 생성기.<br/>
 * configuration에 bxm.centercut.header.generator 프로퍼티로 오버라이딩 가능.
 */
public interface ISysHeaderGenerator
{

    /**
     * sysHeader 생성기.
     *
     * @param domainId 도메인 ID
     * @param trxCd 거래코드
     * @param mainControl MainControl
     * @return 생성된 시스템 헤더
     * @throws Exception
     */
    ContextHeader createSystemHeader(String domainId, String trxCd, ICcutMainControl mainControl) throws Exception;

}
