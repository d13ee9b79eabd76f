package bxm.centercut.container;

import bxm.centercut.inf.ICcutMainControl;
import bxm.centercut.inf.ICcutProcProcessor;
import bxm.centercut.util.CcutOmmUtil;
import bxm.omm.root.IOmmObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 센터컷 처리기 기본 구현. bxm.centercut.proc.processor 로 설정된다.
 * 저장된 입력 데이터로 온라인 입력 DTO를 만들고, 전후 처리에서는 받은 값을 로그로 남긴다.
 */
public class CcutProcProcessor implements ICcutProcProcessor {

	private static Logger logger = LoggerFactory.getLogger(CcutProcProcessor.class);

	public void preProcess(final ICcutMainControl ccMainControl, final IOmmObject t) throws Exception {
		logger.info("C/C [{}] online request: [{}]", ccMainControl.getCcId(), t);
	}

	public void postProcess(final ICcutMainControl ccMainControl, final IOmmObject t, final IOmmObject outObj) throws Exception {
		logger.info("C/C [{}] online result: [{}] for request [{}]", ccMainControl.getCcId(), outObj, t);
	}

	/**
	 * trxCd 로 이름이 주어진 OMM 클래스를 입력 데이터로부터 생성한다.
	 */
	public IOmmObject createOnlineRequest(final String trxCd, final byte[] data) throws Exception {
		Class<?> clazz = Thread.currentThread().getContextClassLoader().loadClass(trxCd);
		return (IOmmObject) CcutOmmUtil.makeByteArrToOmm(clazz, data);
	}

}
