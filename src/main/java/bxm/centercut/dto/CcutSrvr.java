/*
 * One service-port row, an IP and a port number, added to the inherited key fields. toString lists
 * every field, inherited keys first.
 */
package bxm.centercut.dto;

/**
 * 센터컷 서비스 포트(BXM_CC_SERVICE_PORT_MANAGE) 한 건
 */
public class CcutSrvr extends CcutBasicInfo {
	private String ip;		//	서버IP
	/**
	 * An int, so an unset port reads as 0.
	 */
	private int srvrPortNo;		//	서버포트번호
	private String modifyUserId;		//	변경사용자ID
	
	public String getIp() {
		return ip;
	}
	public void setIp(String ip) {
		this.ip = ip;
	}
	public int getSrvrPortNo() {
		return srvrPortNo;
	}
	public void setSrvrPortNo(int srvrPortNo) {
		this.srvrPortNo = srvrPortNo;
	}
	public String getModifyUserId() {
		return modifyUserId;
	}
	public void setModifyUserId(String modifyUserId) {
		this.modifyUserId = modifyUserId;
	}
	
	/**
	 * The base fields are private, so they are read through their getters. Null strings print as
	 * "null", for example "ip=null".
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("CcutSrvr [domainId=");
		builder.append(getDomainId());
		builder.append(", ccId=");
		builder.append(getCcId());
		builder.append(", pcsnDt=");
		builder.append(getPcsnDt());
		builder.append(", acptNo=");
		builder.append(getAcptNo());
		builder.append(", tnNo=");
		builder.append(getTnNo());
		builder.append(", ip=");
		builder.append(getIp());
		builder.append(", srvrPortNo=");
		builder.append(getSrvrPortNo());
		builder.append(", modifyUserId=");
		builder.append(getModifyUserId());
		builder.append("]");
		return builder.toString();
	}
}
