/*
 * The five key fields inherited by most row holders in this package. pcsnDt is a String with no
 * format check. acptNo and tnNo are ints, so they read as 0, not null, when never set.
 */
package bxm.centercut.dto;

/**
 * 센터컷 작업을 가리키는 기본 키(도메인, 센터컷ID, 처리일자, 접수번호, 거래번호)
 */
public class CcutBasicInfo {
	private String domainId;		//	도메인ID
	private String ccId;		//	센터컷ID
	private String pcsnDt;		//	처리일자
	private int acptNo;		//	접수번호
	private int tnNo;		//	거래번호
	
	public String getDomainId() {
		return domainId;
	}
	public void setDomainId(String domainId) {
		this.domainId = domainId;
	}
	public String getCcId() {
		return ccId;
	}
	public void setCcId(String ccId) {
		this.ccId = ccId;
	}
	public String getPcsnDt() {
		return pcsnDt;
	}
	public void setPcsnDt(String pcsnDt) {
		this.pcsnDt = pcsnDt;
	}
	public int getAcptNo() {
		return acptNo;
	}
	public void setAcptNo(int acptNo) {
		this.acptNo = acptNo;
	}
	public int getTnNo() {
		return tnNo;
	}
	public void setTnNo(int tnNo) {
		this.tnNo = tnNo;
	}
}
