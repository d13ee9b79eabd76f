package bxm.centercut.inf;

import bxm.omm.root.IOmmObject;

/**
 * 센터컷 처리기 PreProcess & PostProcess Interface
 */
public interface ICcutProcProcessor 
{
	/**
	 * PreProcess Executor
	 *
	 * @param ccMainControl 센터컷 Main 설정 정보
	 * @param t 온라인 요청 데이터
	 * @throws Exception
	 */
	void preProcess(final ICcutMainControl ccMainControl, final IOmmObject t) throws Exception;

	/**
	 * PostProcess Executor
	 *
	 * @param ccMainControl 센터컷 Main 설정 정보
	 * @param t 온라인 요청 데이터
	 * @param outObj 온라인 처리 결과
	 * @throws Exception
	 */
	void postProcess(final ICcutMainControl ccMainControl, final IOmmObject t, final IOmmObject outObj) throws Exception;

    /**
	 * 온라인 요청 데이터를 생성한다.
	 *
	 * @param trxCd 거래코드
	 * @param data 요청 데이터
	 * @return IOmmObject
	 * @throws Exception
	 */
    IOmmObject createOnlineRequest(final String trxCd, final byte[] data) throws Exception;

}
