/*
 * Plain mutable holder of a run's identifying keys, svrSer, pcsnStat, srtSqno, srvrIp and portNo,
 * filled and read only through its setters and getters, with no checks.
 */
package bxm.centercut.bean;

public class TcpInfo {
	
	private String domainId;		//	도메인ID
	private String ccId;			//	센터컷ID
	private String pcsnDt;			//	처리일자
	/**
	 * The numeric keys are boxed Integer, so they stay null until set; unboxing an unset one into
	 * an int, as CcutStep and CcutMainInput use for acptNo, execNo and tnNo, throws
	 * NullPointerException.
	 */
	private Integer acptNo;			//	접수번호
	private Integer execNo;			//	수행회차
	private Integer tnNo;			//	거래번호
	private Integer svrSer;			//	서버일련번호 
	private Integer pcsnStat;		//	처리상태
	/**
	 * srtSqno alone is a primitive long, so unlike the other numbers it reads as 0 rather than
	 * null when never set.
	 */
	private long srtSqno; 			//	시작일련번호
	private String srvrIp;			//	서버IP
	/**
	 * portNo is an Integer and may be null; callers that need an int port have to check it before
	 * unboxing.
	 */
	private Integer portNo;			//	포트번호
	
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
	public Integer getAcptNo() {
		return acptNo;
	}
	public void setAcptNo(Integer acptNo) {
		this.acptNo = acptNo;
	}
	public Integer getExecNo() {
		return execNo;
	}
	public void setExecNo(Integer execNo) {
		this.execNo = execNo;
	}
	public Integer getTnNo() {
		return tnNo;
	}
	public void setTnNo(Integer tnNo) {
		this.tnNo = tnNo;
	}
	public Integer getSvrSer() {
		return svrSer;
	}
	public void setSvrSer(Integer svrSer) {
		this.svrSer = svrSer;
	}
	public Integer getPcsnStat() {
		return pcsnStat;
	}
	public void setPcsnStat(Integer pcsnStat) {
		this.pcsnStat = pcsnStat;
	}
	public long getSrtSqno() {
		return srtSqno;
	}
	public void setSrtSqno(long srtSqno) {
		this.srtSqno = srtSqno;
	}
	public String getSrvrIp() {
		return srvrIp;
	}
	public void setSrvrIp(String srvrIp) {
		this.srvrIp = srvrIp;
	}
	public Integer getPortNo() {
		return portNo;
	}
	public void setPortNo(Integer portNo) {
		this.portNo = portNo;
	}
	
	@Override
	public String toString() {
		// Unset Integer fields and strings print as null while srtSqno prints as 0, so the output
		// shows which fields were never filled, except for srtSqno.
		StringBuilder builder = new StringBuilder();
		builder.append("TcpInfo [domainId=");
		builder.append(domainId);
		builder.append(", ccId=");
		builder.append(ccId);
		builder.append(", pcsnDt=");
		builder.append(pcsnDt);
		builder.append(", acptNo=");
		builder.append(acptNo);
		builder.append(", execNo=");
		builder.append(execNo);
		builder.append(", tnNo=");
		builder.append(tnNo);
		builder.append(", svrSer=");
		builder.append(svrSer);
		builder.append(", pcsnStat=");
		builder.append(pcsnStat);
		builder.append(", srtSqno=");
		builder.append(srtSqno);
		builder.append(", srvrIp=");
		builder.append(srvrIp);
		builder.append(", portNo=");
		builder.append(portNo);
		builder.append("]");
		return builder.toString();
	}
	
	
}
