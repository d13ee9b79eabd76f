/*
 * One server's share of a run. It holds start, end and completion sequence numbers, plus counts
 * and amounts split between normal and error results, all added to the inherited key fields.
 * Nothing here checks that these values are consistent with one another.
 */
package bxm.centercut.dto;

import java.math.BigDecimal;

/**
 * 서버별 처리 구간(BXM_CC_SERVICE_CONTROL) 한 건
 */
public class CcutSvcControl extends CcutBasicInfo {
	/**
	 * These int fields read as 0 when unset.
	 */
	private int execNo;		//	수행회차
	private int srvrSqno;		//	서버일련번호
	private int pcsnSeqNo;		//	처리순번
	private int pcsnNodeNo;		//	처리노드번호
	private String seriPcsnKey;		//	순차처리키
	/**
	 * The sequence numbers are BigDecimal and null until set, so arithmetic on an unset field such
	 * as srtSqno.add(...) throws NullPointerException.
	 */
	private BigDecimal srtSqno;		//	시작일련번호
	private BigDecimal endSqno;		//	종료일련번호
	private BigDecimal cplnSqno;		//	완료일련번호
	/**
	 * Counts and amounts are kept in separate fields for normal and error results; no total is
	 * stored or computed here.
	 */
	private BigDecimal nomlPcsnCnt;		//	정상처리건수
	private BigDecimal nomlPcsnAmt;		//	정상처리금액
	private BigDecimal errPcsnCnt;		//	오류처리건수
	private BigDecimal errPcsnAmt;		//	오류처리금액
	
	public int getExecNo() {
		return execNo;
	}
	public void setExecNo(int execNo) {
		this.execNo = execNo;
	}
	public int getSrvrSqno() {
		return srvrSqno;
	}
	public void setSrvrSqno(int srvrSqno) {
		this.srvrSqno = srvrSqno;
	}
	public int getPcsnSeqNo() {
		return pcsnSeqNo;
	}
	public void setPcsnSeqNo(int pcsnSeqNo) {
		this.pcsnSeqNo = pcsnSeqNo;
	}
	public int getPcsnNodeNo() {
		return pcsnNodeNo;
	}
	public void setPcsnNodeNo(int pcsnNodeNo) {
		this.pcsnNodeNo = pcsnNodeNo;
	}
	public String getSeriPcsnKey() {
		return seriPcsnKey;
	}
	public void setSeriPcsnKey(String seriPcsnKey) {
		this.seriPcsnKey = seriPcsnKey;
	}
	public BigDecimal getSrtSqno() {
		return srtSqno;
	}
	public void setSrtSqno(BigDecimal srtSqno) {
		this.srtSqno = srtSqno;
	}
	public BigDecimal getEndSqno() {
		return endSqno;
	}
	public void setEndSqno(BigDecimal endSqno) {
		this.endSqno = endSqno;
	}
	public BigDecimal getCplnSqno() {
		return cplnSqno;
	}
	public void setCplnSqno(BigDecimal cplnSqno) {
		this.cplnSqno = cplnSqno;
	}
	public BigDecimal getNomlPcsnCnt() {
		return nomlPcsnCnt;
	}
	public void setNomlPcsnCnt(BigDecimal nomlPcsnCnt) {
		this.nomlPcsnCnt = nomlPcsnCnt;
	}
	public BigDecimal getNomlPcsnAmt() {
		return nomlPcsnAmt;
	}
	public void setNomlPcsnAmt(BigDecimal nomlPcsnAmt) {
		this.nomlPcsnAmt = nomlPcsnAmt;
	}
	public BigDecimal getErrPcsnCnt() {
		return errPcsnCnt;
	}
	public void setErrPcsnCnt(BigDecimal errPcsnCnt) {
		this.errPcsnCnt = errPcsnCnt;
	}
	public BigDecimal getErrPcsnAmt() {
		return errPcsnAmt;
	}
	public void setErrPcsnAmt(BigDecimal errPcsnAmt) {
		this.errPcsnAmt = errPcsnAmt;
	}
}
