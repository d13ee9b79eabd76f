/*
 * Converts between OMM objects and byte arrays using the OMM_FLD marshaller of the current
 * application. Each direction first requires a current Application and takes its marshaller,
 * creating and registering one when none is set. It then streams through an in-memory buffer. A
 * marshalling failure is logged and rethrown as a CCApplicationException that carries the class
 * name; the string and two-argument variants delegate with a null encoding.
 */
package bxm.centercut.util;

import bxm.app.Application;
import bxm.centercut.bean.CCApplicationException;
import bxm.container.ApplicationContextTrace;
import bxm.omm.marshaller.IBxmMarshaller;
import bxm.omm.marshaller.factory.BxmMarshallerFactory;
import bxm.omm.root.IOmmObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CcutOmmUtil {

	private static Logger logger = LoggerFactory.getLogger(CcutDbUtil.class);

	/**
	 * <p>
	 * IOmm 객체를 byte array로 변환합니다.
	 * </p>
	 * 
	 * @param clazz
	 * @param iOmmObject IOmm 객체
	 * @param encoding 전문의 인코딩 타입
	 * @return byte 배열
	 * @throws CCApplicationException
	 */
	public static <T> byte[] makeOmmToByteArr(Class<T> clazz, IOmmObject iOmmObject, String encoding) throws CCApplicationException {
		byte[] result = null;

		ByteArrayOutputStream baos = null;

		Application application = ApplicationContextTrace.getCurrentApplication();

		if (application == null) {
			logger.error("application is null");
			// Without a current application there is no marshaller to use, so conversion stops
			// with error code BXME80000.
			throw new CCApplicationException("BXME80000", new Object[] {}, new Object[] { "Application is NULL." });
		}

		IBxmMarshaller marshaller = null;
		// A marshaller created here is stored on the application, so later calls in either
		// direction reuse it.
		if ((marshaller = application.getMarshaller(BxmMarshallerFactory.Marshaller.OMM_FLD)) == null) {
			marshaller = BxmMarshallerFactory.newInstance().getMarshaller(BxmMarshallerFactory.Marshaller.OMM_FLD);
			application.setMarshaller(BxmMarshallerFactory.Marshaller.OMM_FLD, marshaller);
		}

		try {
			baos = new ByteArrayOutputStream();
			// A null encoding selects the marshaller's overload without an encoding argument,
			// which is the path makeOmmToString takes.
			if (encoding != null) {
				marshaller.marshal(iOmmObject, baos, encoding);
			} else {
				marshaller.marshal(iOmmObject, baos);
			}
			baos.flush();
			result = baos.toByteArray();
		} catch (Exception e) {
			logger.error("converting error omm to byte array [{}/{}]!", new Object[] { clazz, iOmmObject }, e);
			// The original exception is only logged above; the thrown error carries code BXME80018
			// and the class name.
			throw new CCApplicationException("BXME80018", new Object[] {}, new Object[] { clazz.getName() });
		} finally {
			if (baos != null) {
				try {
					baos.close();
				} catch (IOException e) {
				}
			}
		}

		return result;
	}

	/**
	 * <p>
	 * IOmm객체를 문자열로 변환합니다.
	 * </p>
	 * 
	 * @param clazz
	 * @param iOmmObject
	 * @return String
	 * @throws CCApplicationException
	 */
	public static <T> String makeOmmToString(Class<T> clazz, IOmmObject iOmmObject) throws CCApplicationException {
		// The bytes are decoded with the platform default charset, so non-ASCII fields read back
		// correctly only when that charset matches what the marshaller wrote.
		return new String(makeOmmToByteArr(clazz, iOmmObject, null));
	}

	/**
	 * <p>
	 * byte 배열을 IOmm객체로 변환합니다.
	 * </p>
	 * 
	 * @param clazz
	 * @param inByte
	 * @param encoding 전문의 인코딩 타입
	 * @return IOmm객체
	 * @throws CCApplicationException
	 */
	public static <T> T makeByteArrToOmm(Class<T> clazz, byte[] inByte, String encoding) throws CCApplicationException {
		T result = null;

		ByteArrayInputStream bais = null;

		Application application = ApplicationContextTrace.getCurrentApplication();

		if (application == null) {
			logger.error("application is null");
			throw new CCApplicationException("BXME80000", new Object[] {}, new Object[] { "Application is NULL." });
		}

		IBxmMarshaller marshaller = null;
		if ((marshaller = application.getMarshaller(BxmMarshallerFactory.Marshaller.OMM_FLD)) == null) {
			marshaller = BxmMarshallerFactory.newInstance().getMarshaller(BxmMarshallerFactory.Marshaller.OMM_FLD);
			application.setMarshaller(BxmMarshallerFactory.Marshaller.OMM_FLD, marshaller);
		}

		try {
			bais = new ByteArrayInputStream(inByte);
			if (encoding != null) {
				// Unchecked cast: if the marshaller returns another type, the error shows up only
				// where the result is used.
				result = (T) marshaller.unmarshal(clazz, bais, encoding);
			} else {
				result = (T) marshaller.unmarshal(clazz, bais);
			}
		} catch (Exception e) {
			// The raw input is logged as text decoded with the platform default charset, next to
			// the class, before error BXME80019 is thrown.
			logger.error("converting error byte array to omm[{}/{}]!", new Object[] { clazz, new String(inByte) }, e);
			throw new CCApplicationException("BXME80019", new Object[] {}, new Object[] { clazz.getName() });
		} finally {
			if (bais != null) {
				try {
					bais.close();
				} catch (IOException e) {
				}
			}
		}

		return result;
	}

	/**
	 * <p>
	 * byte 배열을 IOmm객체로 변환합니다.
	 * </p>
	 * 
	 * @param clazz
	 * @param bytes
	 * @return IOmm객체
	 * @throws CCApplicationException
	 */
	public static <T> T makeByteArrToOmm(Class<T> clazz, byte[] bytes) throws CCApplicationException {
		// A null encoding makes the marshaller use its own default.
		return CcutOmmUtil.makeByteArrToOmm(clazz, bytes, null);
	}

}
