/*
 * One input row of a center-cut run, added to the inherited key fields. Sequence numbers and
 * amounts are BigDecimal, which can hold values beyond the int range, and read as null until set.
 */
package bxm.centercut.dto;

import java.math.BigDecimal;

/**
 * 센터컷 입력데이터(BXM_CC_INPUT_BATCH) 한 건
 */
public class CcutInpb extends CcutBasicInfo {
	private int execNo;		//	수행회차
	private BigDecimal ccTrxSqno;		//	센터컷거래일련번호
	private String seriPcsnKey;		//	순차처리키
	/**
	 * Stored as a raw int with no check against any list of allowed codes.
	 */
	private int pcsnStat;		//	처리상태
	private BigDecimal pcsnAmt;		//	처리금액
	/**
	 * Nothing in this class keeps this length in step with inptData or inptData2; callers must set
	 * it themselves.
	 */
	private int inptDataLth;		//	입력데이터길이
	/**
	 * Input data is split across two String fields; this class never joins or checks them.
	 */
	private String inptData;		//	입력데이터
	private String inptData2;		//	입력데이터2
	private String modifyUserId;		//	변경사용자ID
	private String modifyOccurDttm;		//	변경발생일시
	
	public int getExecNo() {
		return execNo;
	}
	public void setExecNo(int execNo) {
		this.execNo = execNo;
	}
	public BigDecimal getCcTrxSqno() {
		return ccTrxSqno;
	}
	public void setCcTrxSqno(BigDecimal ccTrxSqno) {
		this.ccTrxSqno = ccTrxSqno;
	}
	public String getSeriPcsnKey() {
		return seriPcsnKey;
	}
	public void setSeriPcsnKey(String seriPcsnKey) {
		this.seriPcsnKey = seriPcsnKey;
	}
	public int getPcsnStat() {
		return pcsnStat;
	}
	public void setPcsnStat(int pcsnStat) {
		this.pcsnStat = pcsnStat;
	}
	public BigDecimal getPcsnAmt() {
		return pcsnAmt;
	}
	public void setPcsnAmt(BigDecimal pcsnAmt) {
		this.pcsnAmt = pcsnAmt;
	}
	public int getInptDataLth() {
		return inptDataLth;
	}
	public void setInptDataLth(int inptDataLth) {
		this.inptDataLth = inptDataLth;
	}
	public String getInptData() {
		return inptData;
	}
	public void setInptData(String inptData) {
		this.inptData = inptData;
	}
	public String getInptData2() {
		return inptData2;
	}
	public void setInptData2(String inptData2) {
		this.inptData2 = inptData2;
	}
	public String getModifyUserId() {
		return modifyUserId;
	}
	public void setModifyUserId(String modifyUserId) {
		this.modifyUserId = modifyUserId;
	}
	public String getModifyOccurDttm() {
		return modifyOccurDttm;
	}
	public void setModifyOccurDttm(String modifyOccurDttm) {
		this.modifyOccurDttm = modifyOccurDttm;
	}
}
