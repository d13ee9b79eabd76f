/*
 * Processing states, each with a fixed integer code. The codes have gaps, for example 3 then 8, so
 * store getCode() and never ordinal().
 */
package bxm.centercut.defs;

/**
 * 센터컷 처리상태. getCode()는 BXM_CC_MAIN_STATUS, BXM_CC_WORK_STATUS 의 PCSN_STAT 값이다.
 */
public enum CcutStatus {
	STATUS_READY(1),
	STATUS_LOADEND(3),
	STATUS_RUN(8),
	STATUS_RUNEND(9),
	STATUS_RUNERR(10),
	STATUS_STOP(14),
	STATUS_DELETE(16),
	STATUS_EXCEPT(17),
	STATUS_ERRSTOP(18),
	STATUS_RUNWAIT(19),
	STATUS_ALLSTOP(20);

	private final int code;

	private CcutStatus(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
