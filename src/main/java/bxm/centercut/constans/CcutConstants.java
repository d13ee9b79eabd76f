/*
 * Plain shared constants for the center-cut modules, with no behaviour of their own. They include
 * the server slot limit and idle/run states, job and execution status codes, schedule modes,
 * follow-up and input-data type codes, log classification and alarm codes, re-registration states,
 * and bytes-per-character widths for DB encodings. Some groups are int codes and others are String
 * codes. Callers must compare each kind the right way: == for the ints, equals for the Strings.
 */
package bxm.centercut.constans;

public class CcutConstants
{
	/**
	 * Upper bound on the number of center-cut server slots; each slot is either CCUT_SVR_IDLE (0)
	 * or CCUT_SVR_RUN (1).
	 */
	public static final int CCUT_MAX_SVR_NUM = 1024;
	public static final int CCUT_SVR_IDLE = 0;
	public static final int CCUT_SVR_RUN = 1; 
	/*********************************************************************************************************/
	////////////////////C/C 작업 실행 상태////////////////////
	public static final int CC_JOB_EXE_RUN = 1;
	/**
	 * Job state codes skip 2, so a stopped job is 3, not the next value after RUN.
	 */
	public static final int CC_JOB_EXE_STOP = 3;
	/*********************************************************************************************************/
	////////////////////C/C 스케줄 실행 방식////////////////////
	public static final String CC_SCHDL_U_CONCURRENT= "1";
	/**
	 * Schedule modes are String codes, "1" for concurrent and "2" for serialized execution, so
	 * compare them with equals.
	 */
	public static final String CC_SCHDL_U_SERIALIZE= "2";
	/*********************************************************************************************************/
	////////////////////C/C 후속 업무 구분 코드////////////////////
	public static final String CC_FLWN_WRK_KN_CD_BATCH= "1";
	/**
	 * Follow-up work kind and input data type share the same values: "1" for batch, "2" for
	 * online.
	 */
	public static final String CC_FLWN_WRK_KN_CD_ONLINE= "2";
	/*********************************************************************************************************/
	////////////////////C/C 입력 데이터 유형 코드////////////////////
	public static final String CC_INPT_DATA_TP_CD_BATCH= "1";
	public static final String CC_INPT_DATA_TP_CD_ONLINE = "2";
	/*********************************************************************************************************/
	////////////////////C/C 일자 로그////////////////////	
	public static final int CC_LOG_CLSF_CD_START= 1;
	public static final int CC_LOG_CLSF_CD_ERROR= 2;
	public static final int CC_LOG_CLSF_CD_EXCEPT= 3;
	public static final int CC_LOG_CLSF_CD_ALARM= 4;
	public static final int CC_LOG_CLSF_CD_RR_STR= 5;
	public static final int CC_LOG_CLSF_CD_RR_END= 6;
	public static final int CC_LOG_CLSF_CD_RR_ERR= 7;
	/**
	 * Log classification numbering skips 8, so END is 9, and the later NOMAL and MONITOR codes
	 * continue at 10 and 11.
	 */
	public static final int CC_LOG_CLSF_CD_END = 9;
	public static final int CC_LOG_CLSF_CD_NOMAL = 10;
	public static final int CC_LOG_CLSF_CD_MONITOR = 11;
	/*********************************************************************************************************/
	////////////////////C/C 알람 발생 코드////////////////////
	public static final int CC_ALARM_OCCR_JOBERR= 1;
	public static final int CC_ALARM_OCCR_AUTO_START= 2;
	public static final int CC_ALARM_OCCR_NOR_RUN= 3;
	public static final int CC_ALARM_OCCR_ERR_CNT= 4;
	public static final int CC_ALARM_OCCR_STOP_JOB= 5;
	public static final int CC_ALARM_OCCR_END_JOB= 6;
	/**
	 * Alarm codes run from 1 to 7 without gaps.
	 */
	public static final int CC_ALARM_OCCR_NO_RESPONSE= 7;
	/*********************************************************************************************************/
	////////////////////C/C 실행 상태 구분 코드////////////////////
	public static final int CC_EXEC_STAT_RUN = 1;
	public static final int CC_EXEC_STAT_ERROR = 2;
	public static final int CC_EXEC_STAT_FILE_NOT_EXCPTION = 3;
	/**
	 * Execution status also uses 9 for END, the same number as the log END code, although the two
	 * belong to different code sets.
	 */
	public static final int CC_EXEC_STAT_END = 9;
	/*********************************************************************************************************/
	////////////////////C/C 재등록 상태////////////////////
	public static final String CC_RE_REG_S_ERR = "0";
	public static final String CC_RE_REG_S_REG = "1";
	public static final String CC_RE_REG_S_END = "2";
	/**
	 * Re-registration states start at "0" for error, unlike the other code groups, which start at
	 * 1.
	 */
	public static final String CC_RE_REG_S_DEL = "3";
	/*********************************************************************************************************/
	public static final int BYTESFORDB_UTF8 = 3;
	/**
	 * Bytes reserved per character when sizing data for the DB. For example, 10 characters take 30
	 * bytes under UTF-8 and 20 under MS949.
	 */
	public static final int BYTESFORDB_MS949 = 2;

	public static final String USE_TRX_CD = "T";
	/**
	 * Codes choosing whether a target is identified by transaction code ("T") or by operation code
	 * ("O").
	 */
	public static final String USE_OPERATION_CD = "O";
	
	/**
	 * Unlike the constants above, these four fields are not final, so any code can reassign them
	 * at runtime.
	 */
	public static String NODE_AUTO= "1";
	public static String NODE_MANUAL= "2";
	public static String DEFAULT_DOMAIN_ID= "DEFAULT";
	/**
	 * This is a property key name, not a log level; the level itself must be looked up with it.
	 */
	public static String DEFERRED_LOG_LEVEL_KEY = "cc.deferred.log.level";

}
