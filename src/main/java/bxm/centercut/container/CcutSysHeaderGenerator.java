package bxm.centercut.container;

import bxm.centercut.inf.ICcutMainControl;
import bxm.centercut.inf.ISysHeaderGenerator;
import bxm.request.ContextHeader;

/**
 * BXM 센터컷 호출 시 사용하는 기본 시스템 헤더 생성기.<br/>
 * bxm.centercut.header.generator 로 설정된다.
 */
public class CcutSysHeaderGenerator implements ISysHeaderGenerator
{

    /**
     * 호출할 도메인과 거래코드를 담은 헤더를 생성한다.
     */
    public ContextHeader createSystemHeader(String domainId, String trxCd, ICcutMainControl mainControl) throws Exception
    {
        ContextHeader header = new ContextHeader();
        header.setDomainId(domainId);
        header.setTrxCd(trxCd);
        return header;
    }

}
