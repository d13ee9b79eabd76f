/*
 * The status and totals of one target job, added to the inherited key fields. It holds
 * first-start, restart and end moments as separate date and time strings, plus BigDecimal counts
 * and amounts for objects, normal, error and deleted results. Only the setters change its state,
 * and no field is validated or derived from another.
 */
package bxm.centercut.dto;

import java.math.BigDecimal;

/**
 * 대상작업 상태(BXM_CC_WORK_STATUS) 한 건
 */
public class CcutWorkStatus extends CcutBasicInfo {
	/**
	 * An int, so an unset value reads as 0.
	 */
	private int execNo;		//	수행회차
	/**
	 * Takes the codes of CcutStatus; for example, 9 is STATUS_RUNEND and 10 is STATUS_RUNERR. Any
	 * int is accepted here.
	 */
	private int pcsnStat;		//	처리상태
	/**
	 * Dates and times are kept as separate strings with no format check, so callers must combine
	 * them themselves.
	 */
	private String fstSrtDt;		//	최초시작일자
	private String fstSrtTime;		//	최초시작시각
	/**
	 * Restart values are kept apart from the first start, so a restart does not overwrite fstSrtDt
	 * or fstSrtTime.
	 */
	private String reSrtDt;		//	재시작일자
	private String reSrtTime;		//	재시작시각
	private String endDt;		//	종료일자
	private String endTime;		//	종료시각
	/**
	 * Every BigDecimal field is null until set, so sums such as nomlPcsnCnt plus errPcsnCnt need
	 * null checks first.
	 */
	private BigDecimal maxPcsnCnt;		//	최대처리건수
	private BigDecimal lastPcsnNo;		//	최종처리번호
	/**
	 * Totals are stored as given; nothing here checks them against the normal, error and deleted
	 * figures.
	 */
	private BigDecimal ttObjCnt;		//	총대상건수
	private BigDecimal ttObjAmt;		//	총대상금액
	private BigDecimal nomlPcsnCnt;		//	정상처리건수
	private BigDecimal nomlPcsnAmt;		//	정상처리금액
	private BigDecimal errPcsnCnt;		//	오류처리건수
	private BigDecimal errPcsnAmt;		//	오류처리금액
	/**
	 * Deleted results have their own count and amount, separate from the normal and error figures.
	 */
	private BigDecimal delPcsnCnt;		//	삭제처리건수
	private BigDecimal delPcsnAmt;		//	삭제처리금액
	private String modifyUserId;		//	변경사용자ID
	
	public int getExecNo() {
		return execNo;
	}
	public void setExecNo(int execNo) {
		this.execNo = execNo;
	}
	public int getPcsnStat() {
		return pcsnStat;
	}
	public void setPcsnStat(int pcsnStat) {
		this.pcsnStat = pcsnStat;
	}
	public String getFstSrtDt() {
		return fstSrtDt;
	}
	public void setFstSrtDt(String fstSrtDt) {
		this.fstSrtDt = fstSrtDt;
	}
	public String getFstSrtTime() {
		return fstSrtTime;
	}
	public void setFstSrtTime(String fstSrtTime) {
		this.fstSrtTime = fstSrtTime;
	}
	public String getReSrtDt() {
		return reSrtDt;
	}
	public void setReSrtDt(String reSrtDt) {
		this.reSrtDt = reSrtDt;
	}
	public String getReSrtTime() {
		return reSrtTime;
	}
	public void setReSrtTime(String reSrtTime) {
		this.reSrtTime = reSrtTime;
	}
	public String getEndDt() {
		return endDt;
	}
	public void setEndDt(String endDt) {
		this.endDt = endDt;
	}
	public String getEndTime() {
		return endTime;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	public BigDecimal getMaxPcsnCnt() {
		return maxPcsnCnt;
	}
	public void setMaxPcsnCnt(BigDecimal maxPcsnCnt) {
		this.maxPcsnCnt = maxPcsnCnt;
	}
	public BigDecimal getLastPcsnNo() {
		return lastPcsnNo;
	}
	public void setLastPcsnNo(BigDecimal lastPcsnNo) {
		this.lastPcsnNo = lastPcsnNo;
	}
	public BigDecimal getTtObjCnt() {
		return ttObjCnt;
	}
	public void setTtObjCnt(BigDecimal ttObjCnt) {
		this.ttObjCnt = ttObjCnt;
	}
	public BigDecimal getTtObjAmt() {
		return ttObjAmt;
	}
	public void setTtObjAmt(BigDecimal ttObjAmt) {
		this.ttObjAmt = ttObjAmt;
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
	public BigDecimal getDelPcsnCnt() {
		return delPcsnCnt;
	}
	public void setDelPcsnCnt(BigDecimal delPcsnCnt) {
		this.delPcsnCnt = delPcsnCnt;
	}
	public BigDecimal getDelPcsnAmt() {
		return delPcsnAmt;
	}
	public void setDelPcsnAmt(BigDecimal delPcsnAmt) {
		this.delPcsnAmt = delPcsnAmt;
	}
	public String getModifyUserId() {
		return modifyUserId;
	}
	public void setModifyUserId(String modifyUserId) {
		this.modifyUserId = modifyUserId;
	}
	
	/**
	 * Lists every field in declaration order, with the inherited keys first. Unset Strings and
	 * BigDecimals print as "null", for example "ttObjCnt=null", and unset ints print as 0.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("CcutWorkStatus [domainId=");
		builder.append(getDomainId());
		builder.append(", ccId=");
		builder.append(getCcId());
		builder.append(", pcsnDt=");
		builder.append(getPcsnDt());
		builder.append(", acptNo=");
		builder.append(getAcptNo());
		builder.append(", tnNo=");
		builder.append(getTnNo());
		builder.append(", execNo=");
		builder.append(getExecNo());
		builder.append(", pcsnStat=");
		builder.append(getPcsnStat());
		builder.append(", fstSrtDt=");
		builder.append(getFstSrtDt());
		builder.append(", fstSrtTime=");
		builder.append(getFstSrtTime());
		builder.append(", reSrtDt=");
		builder.append(getReSrtDt());
		builder.append(", reSrtTime=");
		builder.append(getReSrtTime());
		builder.append(", endDt=");
		builder.append(getEndDt());
		builder.append(", endTime=");
		builder.append(getEndTime());
		builder.append(", maxPcsnCnt=");
		builder.append(getMaxPcsnCnt());
		builder.append(", lastPcsnNo=");
		builder.append(getLastPcsnNo());
		builder.append(", ttObjCnt=");
		builder.append(getTtObjCnt());
		builder.append(", ttObjAmt=");
		builder.append(getTtObjAmt());
		builder.append(", nomlPcsnCnt=");
		builder.append(getNomlPcsnCnt());
		builder.append(", nomlPcsnAmt=");
		builder.append(getNomlPcsnAmt());
		builder.append(", errPcsnCnt=");
		builder.append(getErrPcsnCnt());
		builder.append(", errPcsnAmt=");
		builder.append(getErrPcsnAmt());
		builder.append(", delPcsnCnt=");
		builder.append(getDelPcsnCnt());
		builder.append(", delPcsnAmt=");
		builder.append(getDelPcsnAmt());
		builder.append(", modifyUserId=");
		builder.append(getModifyUserId());
		builder.append("]");
		return builder.toString();
	}
}
