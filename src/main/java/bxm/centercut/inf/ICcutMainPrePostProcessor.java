package bxm.centercut.inf;

import bxm.centercut.bean.CcutMainInput;
import bxm.centercut.dto.CcutMainStatus;

/**
 * 센터컷 Main PreProcess & PostProcess Interface
 */
public interface ICcutMainPrePostProcessor 
{
	/**
	 * PreProcess Executor
	 *
	 * @param input 센터컷 Main 입력
	 * @param ccMainControl 센터컷 Main 설정 정보
	 * @throws Exception
	 */
	void preProcess(final CcutMainInput input, final ICcutMainControl ccMainControl) throws Exception;

	/**
	 * PostProcess Executor
	 *
	 * @param input 센터컷 Main 입력
	 * @param ccMainControl 센터컷 Main 설정 정보
	 * @param status 처리 상태
	 * @throws Exception
	 */
	void postProcess(final CcutMainInput input, final ICcutMainControl ccMainControl,
	        final CcutMainStatus status) throws Exception;

    /**
     * 예외 발생시 예외 처리시 사용한다.
     * @param input 센터컷 Main 입력
     * @param ccMainControl 센터컷 Main 설정 정보
     * @param status 처리 상태
     */
    void onException(final CcutMainInput input,
            final ICcutMainControl ccMainControl,
            final CcutMainStatus status);
}
