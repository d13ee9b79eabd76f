/*
 * Per-node processing history: normal and error counts and amounts for one node, added to the
 * inherited key fields.
 */
package bxm.centercut.dto;

import java.math.BigDecimal;

/**
 * 노드별 처리 이력(BXM_CC_SERVICE_CONTROL_HISTORY) 한 건
 */
public class CcutSvccHist extends CcutBasicInfo {
	private int pcsnNodeNo;		//	처리노드번호
	/**
	 * These BigDecimal fields are null until set, so callers must handle null before doing any
	 * arithmetic on them.
	 */
	private BigDecimal nomlPcsnCnt;		//	정상처리건수
	private BigDecimal nomlPcsnAmt;		//	정상처리금액
	private BigDecimal errPcsnCnt;		//	오류처리건수
	private BigDecimal errPcsnAmt;		//	오류처리금액
	/**
	 * Declared here, as in the other subclasses, rather than in CcutBasicInfo.
	 */
	private String modifyUserId;		//	변경사용자ID
	
	public int getPcsnNodeNo() {
		return pcsnNodeNo;
	}
	public void setPcsnNodeNo(int pcsnNodeNo) {
		this.pcsnNodeNo = pcsnNodeNo;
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
	public String getModifyUserId() {
		return modifyUserId;
	}
	public void setModifyUserId(String modifyUserId) {
		this.modifyUserId = modifyUserId;
	}
}
