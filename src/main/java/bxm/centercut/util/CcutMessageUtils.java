/*
 * Cuts strings to a byte limit for database columns and turns exceptions into text. The public
 * substrbForDB reads the database encoding from a system property and rejects anything but EUC-KR
 * or UTF-8. It then hands off to a private overload that walks the text one code point at a time,
 * asking getByteLength for each encoded size; getByteLength picks the EUC-KR or the UTF-8 rule.
 * getErrorMessage writes the exception's class, message and frames, and getErrorCause then appends
 * each nested cause recursively. The main method prints two sample slices.
 */
package bxm.centercut.util;

import java.io.UnsupportedEncodingException;

public class CcutMessageUtils {

	/**
	 * <p>
	 * DB 인코딩 기준으로 byte 길이만큼 문자열을 자릅니다.
	 * </p>
	 * 
	 * @param text 대상 문자열
	 * @param beginIndex 시작 index
	 * @param byteLen 최대 byte 길이
	 * @return String
	 */
	public static String substrbForDB(String text, int beginIndex, int byteLen) {
		// A null input returns an empty string instead of failing.
		if (text == null) {
			return "";
		}

		// This value is kept when getBytes fails on an encoding name the JVM does not know;
		// otherwise the measured length replaces it.
		int byteForDB = 2;

		// Without the system property the encoding defaults to EUC-KR.
		String dbEncoding = System.getProperty("bxm.dft.system.db.encoding", "EUC-KR");

		try {
			// Measures how many bytes the fixed sample character takes in the chosen encoding.
			byteForDB = "\ud55c".getBytes(dbEncoding).length;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		// This check runs after the measurement, so an unknown encoding name first prints the
		// UnsupportedEncodingException trace and then still fails here. Only EUC-KR and UTF-8, in
		// any letter case, get through.
		if (!(("EUC-KR").equalsIgnoreCase(dbEncoding) || ("UTF-8").equalsIgnoreCase(dbEncoding))) {
			throw new IllegalArgumentException("bxm.dft.system.db.encoding(" + dbEncoding + ") is not supported encoding. Only support EUC-KR or UTF-8");
		}

		return substrbForDB(text, beginIndex, byteLen, byteForDB, dbEncoding);
	}

	/**
	 * Cuts from beginIndex, which must lie between 0 and text.length() or substring throws. It
	 * returns the longest prefix whose byte count, summed per code point, stays within byteLen.
	 * Example for EUC-KR with byteLen 5, where the rest is two ASCII letters followed by three
	 * characters above U+007F: the running total goes 1, 2, 4, then 6 would exceed 5, so the loop
	 * stops and three characters (4 bytes) come back.
	 */
	private static String substrbForDB(String text, int beginIndex, int byteLen, int byteForDB, String dbEncoding) {
		String target = text.substring(beginIndex);

		int slen = 0;
		int blen = 0;
		int currentByteLen = 0;

		try {
			// only cut when the encoded text reaches the byte limit
			if (target.getBytes(dbEncoding).length >= byteLen) {
				// A rest shorter than byteLen skips this block and is returned whole; a rest of
				// exactly byteLen runs the loop to the end and is also returned whole.
				int targetStrLen = target.length();
				while (slen < targetStrLen) {
					// char len
					currentByteLen = getByteLength(target, slen, dbEncoding);
					// stop before exceeding the byte limit
					if (blen + currentByteLen > byteLen)
						break;
					// next character, two chars for one outside the BMP
					slen += Character.charCount(target.codePointAt(slen));
					blen += currentByteLen;
				}
				// slen counts chars, not code points, and grows by two for a supplementary
				// character, so a surrogate pair is never split by this cut.
				target = target.substring(0, slen);
			}

		} catch (UnsupportedEncodingException e) {
			// With an unknown encoding name, the trace is printed and the uncut rest of the text
			// is returned.
			e.printStackTrace();
		}

		return target;
	}

	/**
	 * Returns the encoded size of the code point that starts at index; any encoding other than
	 * UTF-8 is counted with the EUC-KR rule.
	 */
	private static int getByteLength(String text, int index, String dbEncoding) {
		int len = -1;

		if (("EUC-KR").equalsIgnoreCase(dbEncoding)) {
			len = getByteLengthOfEucKr(text, index);
		} else if (("UTF-8").equalsIgnoreCase(dbEncoding)) {
			len = getByteLengthOfUtf8(text, index);
		} else {
			// default : EUC-KR
			len = getByteLengthOfEucKr(text, index);
		}

		return len;
	}

	/**
	 * <p>
	 * EUC-KR 인코딩에서 해당 위치 문자의 byte 길이를 구합니다.
	 * </p>
	 * @param text
	 * @param index
	 * @return byte 길이
	 */
	private static int getByteLengthOfEucKr(String text, int index) {
		final int maxCodePointOfOneByte = 0x7F;// 127;

		int len = -1;

		int codePoint = text.codePointAt(index);

		// Every code point above 0x7F counts as 2 bytes, so U+0041 gives 1 while U+00E9 and
		// U+1F600 both give 2.
		if (codePoint <= maxCodePointOfOneByte) {
			len = 1;
		} else {
			len = 2;
		}
		return len;
	}

	/**
	 * <p>
	 * UTF-8 인코딩에서 해당 위치 문자의 byte 길이를 구합니다.
	 * </p>
	 * 
	 * <pre>
	 *  1 byte : U+0000 ~ U+007F
	 *  2 byte : U+0080 ~ U+07FF
	 *  3 byte : U+0800 ~ U+FFFF
	 *  4 byte : U+10000 이상
	 * </pre>
	 * 
	 * @param text
	 * @param index
	 * @return byte 길이
	 */
	private static int getByteLengthOfUtf8(String text, int index) {
		final int maxCodePointOfOneByte = 0x7F;// 127;
		final int maxCodePointOfTwoByte = 0x7FF;// 2047
		final int maxCodePointOfThreeByte = 0xFFFF;// 65535

		int len = -1;

		// When index points at a high surrogate followed by a low one, codePointAt returns the
		// combined supplementary code point, which falls into the 4-byte branch.
		int codePoint = text.codePointAt(index);

		// For example, U+0041 gives 1, U+00E9 gives 2, U+20AC gives 3 and U+1F600 gives 4.
		if (codePoint <= maxCodePointOfOneByte) {
			len = 1;
		} else if (codePoint <= maxCodePointOfTwoByte) {
			len = 2;
		} else if (codePoint <= maxCodePointOfThreeByte) {
			len = 3;
		} else {
			len = 4;
		}
		return len;

	}

	/**
	 * Appends the cause of th, its message and its frames (each indented by eight spaces), then
	 * recurses on that cause, so the chain is written outermost first. The recursion stops at the
	 * first throwable whose getCause is null. Unlike the top level, only the cause's message is
	 * written, not its class name.
	 */
	private static StringBuilder getErrorCause(StringBuilder sb, Throwable th) {
		Throwable thCause = th.getCause();
		if (thCause != null) {

			sb.append("Caused by: ");
			sb.append(thCause.getMessage());
			sb.append("\n");
			for (StackTraceElement element : thCause.getStackTrace()) {
				sb.append("        ");
				sb.append(element.toString());
				sb.append("\n");
			}
			getErrorCause(sb, thCause);
		}
		return sb;
	}

	/**
	 * Builds text in the shape of a printed stack trace: the class name, a newline, the message
	 * (the word null when there is none), a newline, then one indented line per frame, followed by
	 * the cause chain.
	 */
	public static String getErrorMessage(Throwable th) {
		StringBuilder sb = new StringBuilder();

		String errMsg = null;

		errMsg = th.getClass().getName() + "\n" + th.getMessage() + "\n";

		for (StackTraceElement element : th.getStackTrace()) {
			sb.append("        ");
			sb.append(element.toString());
			sb.append("\n");
		}

		// Causes go into the same builder after the top-level frames, so every Caused by section
		// follows the outer frames.
		sb = getErrorCause(sb, th);

		errMsg += sb.toString();
		return errMsg;
	}

	public static void main(String[] args) throws Exception {
		String text = "\t\tbxm.context.das.DasBadSqlGrammarException: bxm.dft.exm.dbio.BXMCOMMMSGDBIO001.selectListServiceLog-Inline; bad SQL grammer []; nested exception is java.sql.SQLSyntaxErrorException: ORA-00942: \uD14C\uC774\uBE14 \uB610\uB294 \uBDF0\uAC00 \uC874\uC7AC\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4"
				+ "         at bxm.context.das.support.DasSQLErrorCodeSQLExceptionTranslator.customTranslate(DasSQLErrorCodeSQLExceptionTranslator.java:114)"
				+ "        at org.springframework.jdbc.support.SQLErrorCodeSQLExceptionTranslator.doTranslate(SQLErrorCodeSQLExceptionTranslator.java:186)"
				+ "        at org.springframework.jdbc.support.AbstractFallbackSQLExceptionTranslator.translate(AbstractFallbackSQLExceptionTranslator.java:72)"
				+ "        at bxm.context.das.DasExceptionTranslator.translateExceptionIfPossible(DasExceptionTranslator.java:92)"
				+ "        at bxm.context.das.session.SqlSessionTemplate$SqlSessionInterceptor.invoke(SqlSessionTemplate.java:419)"
				+ "        at com.sun.proxy.$Proxy32.selectList(Unknown Source)"
				+ "        at bxm.context.das.session.SqlSessionTemplate.selectList(SqlSessionTemplate.java:131)"
				+ "        at bxm.context.das.binding.AnnotatedMapperMethod.executeForList(AnnotatedMapperMethod.java:288)"
				+ "        at bxm.context.das.binding.AnnotatedMapperMethod.execute(AnnotatedMapperMethod.java:185)"
				+ "        at bxm.context.das.binding.AnnotatedExecutorMapperProxy.invoke(AnnotatedExecutorMapperProxy.java:64)"
				+ "        at com.sun.proxy.$Proxy35.selectListServiceLog(Unknown Source)"
				+ "        at bxm.dft.exm.service.EchoService.dft100000001(EchoService.java:373)"
				+ "        at bxm.dft.exm.service.EchoService.dft100000000(EchoService.java:107)"
				+ "        at bxm.dft.exm.service.EchoService.executeServiceOperation(EchoService.java)"
				+ "        at bxm.container.GenericServiceExecutor.execute(GenericServiceExecutor.java:251)"
				+ "        at bxm.service.endpoint.GenericServiceEndpoint.doService(GenericServiceEndpoint.java:178)"
				+ "        at bxm.dft.service.endpoint.http.DefaultHttpServiceEndpointMapping.service(DefaultHttpServiceEndpointMapping.java:209)"
				+ "        at javax.servlet.http.HttpServlet.service(HttpServlet.java:728)"
				+ "        at org.apache.catalina.core.ApplicationFilterChain.internalDoFilter(ApplicationFilterChain.java:305)"
				+ "        at org.apache.catalina.core.ApplicationFilterChain.doFilter(ApplicationFilterChain.java:210)"
				+ "        at org.apache.catalina.core.StandardWrapperValve.invoke(StandardWrapperValve.java:222)"
				+ "        at org.apache.catalina.core.StandardContextValve.invoke(StandardContextValve.java:123)"
				+ "        at org.apache.catalina.authenticator.AuthenticatorBase.invoke(AuthenticatorBase.java:472)"
				+ "        at org.apache.catalina.core.StandardHostValve.invoke(StandardHostValve.java:171)"
				+ "        at org.apache.catalina.valves.ErrorReportValve.invoke(ErrorReportValve.java:99)"
				+ "        at org.apache.catalina.valves.AccessLogValve.invoke(AccessLogValve.java:936)"
				+ "        at org.apache.catalina.core.StandardEngineValve.invoke(StandardEngineValve.java:118)"
				+ "        at org.apache.catalina.connector.CoyoteAdapter.service(CoyoteAdapter.java:407)"
				+ "        at org.apache.coyote.http11.AbstractHttp11Processor.process(AbstractHttp11Processor.java:1004)"
				+ "        at org.apache.coyote.AbstractProtocol$AbstractConnectionHandler.process(AbstractProtocol.java:589)"
				+ "        at org.apache.tomcat.util.net.JIoEndpoint$SocketProcessor.run(JIoEndpoint.java:310)"
				+ "        at java.util.concurrent.ThreadPoolExecutor.runWorker(ThreadPoolExecutor.java:1145)"
				+ "        at java.util.concurrent.ThreadPoolExecutor$Worker.run(ThreadPoolExecutor.java:615)"
				+ "        at java.lang.Thread.run(Thread.java:745)"
				+ "Caused by: java.sql.SQLSyntaxErrorException: ORA-00942: \uD14C\uC774\uBE14 \uB610\uB294 \uBDF0\uAC00 \uC874\uC7AC\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4"
				+ "        at oracle.jdbc.driver.T4CTTIoer.processError(T4CTTIoer.java:447)"
				+ "        at oracle.jdbc.driver.T4CTTIoer.processError(T4CTTIoer.java:396)"
				+ "        at oracle.jdbc.driver.T4C8Oall.processError(T4C8Oall.java:951)"
				+ "        at oracle.jdbc.driver.T4CTTIfun.receive(T4CTTIfun.java:513)"
				+ "        at oracle.jdbc.driver.T4CTTIfun.doRPC(T4CTTIfun.java:227)"
				+ "        at oracle.jdbc.driver.T4C8Oall.doOALL(T4C8Oall.java:531)"
				+ "        at oracle.jdbc.driver.T4CPreparedStatement.doOall8(T4CPreparedStatement.java:208)"
				+ "        at oracle.jdbc.driver.T4CPreparedStatement.executeForDescribe(T4CPreparedStatement.java:886)"
				+ "        at oracle.jdbc.driver.OracleStatement.executeMaybeDescribe(OracleStatement.java:1175)"
				+ "        at oracle.jdbc.driver.OracleStatement.doExecuteWithTimeout(OracleStatement.java:1296)"
				+ "        at oracle.jdbc.driver.OraclePreparedStatement.executeInternal(OraclePreparedStatement.java:3613)"
				+ "        at oracle.jdbc.driver.OraclePreparedStatement.execute(OraclePreparedStatement.java:3714)"
				+ "        at oracle.jdbc.driver.OraclePreparedStatementWrapper.execute(OraclePreparedStatementWrapper.java:1378)"
				+ "        at sun.reflect.NativeMethodAccessorImpl.invoke0(Native Method)"
				+ "        at sun.reflect.NativeMethodAccessorImpl.invoke(NativeMethodAccessorImpl.java:57)"
				+ "        at sun.reflect.DelegatingMethodAccessorImpl.invoke(DelegatingMethodAccessorImpl.java:43)"
				+ "        at java.lang.reflect.Method.invoke(Method.java:606)"
				+ "        at bxm.context.das.logging.PreparedStatementLogger.invoke(PreparedStatementLogger.java:161)"
				+ "        at com.sun.proxy.$Proxy42.execute(Unknown Source)"
				+ "        at bxm.context.das.executor.ConnectedBatchExecutor.doQuery(ConnectedBatchExecutor.java:185)"
				+ "        at org.apache.ibatis.executor.BaseExecutor.queryFromDatabase(BaseExecutor.java:259)"
				+ "        at org.apache.ibatis.executor.BaseExecutor.query(BaseExecutor.java:132)"
				+ "        at org.apache.ibatis.executor.BaseExecutor.query(BaseExecutor.java:115)"
				+ "        at org.apache.ibatis.session.defaults.DefaultSqlSession.selectList(DefaultSqlSession.java:104)"
				+ "        at org.apache.ibatis.session.defaults.DefaultSqlSession.selectList(DefaultSqlSession.java:98)"
				+ "        at sun.reflect.NativeMethodAccessorImpl.invoke0(Native Method)"
				+ "        at sun.reflect.NativeMethodAccessorImpl.invoke(NativeMethodAccessorImpl.java:57)"
				+ "        at sun.reflect.DelegatingMethodAccessorImpl.invoke(DelegatingMethodAccessorImpl.java:43)"
				+ "        at java.lang.reflect.Method.invoke(Method.java:606)"
				+ "        at bxm.context.das.session.SqlSessionTemplate$SqlSessionInterceptor.doExecuteSqlSession(SqlSessionTemplate.java:526)"
				+ "        at bxm.context.das.session.SqlSessionTemplate$SqlSessionInterceptor.invoke(SqlSessionTemplate.java:408)"
				+ "        ... 29 more";

		int idx = 0;
		// Prints two slices of at most 20 bytes each, starting at character indices 0 and 20. With
		// the default EUC-KR setting, the first slice is the two leading tabs plus
		// bxm.context.das.Da.
		for (int i = 0; i < 2; i++) {
			String subStr = substrbForDB(text, idx, 20);
			System.out.println(subStr);
			// idx advances by 20 characters, which lines up with the 20-byte cut only while the
			// sliced text is single-byte, as it is at the start of this sample.
			idx += 20;

		}

	}
}
