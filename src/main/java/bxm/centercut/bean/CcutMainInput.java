/*
 * Carries the values that start a centercut main run: identifiers, acptNo and tnNo, ccMainUrl,
 * server details and uuid. CcutVariableC creates an empty one in its constructor, so every field
 * is null or 0 until a caller fills it through the setters.
 */
package bxm.centercut.bean;

/**
 * CcutMain 입력값 Holder
 *
 */
public class CcutMainInput {
	/**
	 * No setter checks its value; null strings and zero numbers are accepted and kept as they are.
	 */
	private String domainId;
	private String ccId;
	private String pcsnDt;
	/**
	 * acptNo and tnNo are primitive ints, so an unset value reads as 0 rather than null.
	 */
	private int acptNo;
	private int tnNo;
	private String ccMainUrl;
	private String svrId;
	private String srvrIp;
	private String uuid;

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

	public String getCcMainUrl() {
		return ccMainUrl;
	}

	public void setCcMainUrl(String ccMainUrl) {
		this.ccMainUrl = ccMainUrl;
	}

	public String getSvrId() {
		return svrId;
	}

	public void setSvrId(String svrId) {
		this.svrId = svrId;
	}

	public String getSrvrIp() {
		return srvrIp;
	}

	public void setSrvrIp(String srvrIp) {
		this.srvrIp = srvrIp;
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	@Override
	public String toString() {
		// Lists every field in declaration order; unset strings print as null.
		StringBuilder builder = new StringBuilder();
		builder.append("CcutMainInput [domainId=");
		builder.append(domainId);
		builder.append(", ccId=");
		builder.append(ccId);
		builder.append(", pcsnDt=");
		builder.append(pcsnDt);
		builder.append(", acptNo=");
		builder.append(acptNo);
		builder.append(", tnNo=");
		builder.append(tnNo);
		builder.append(", ccMainUrl=");
		builder.append(ccMainUrl);
		builder.append(", svrId=");
		builder.append(svrId);
		builder.append(", srvrIp=");
		builder.append(srvrIp);
		builder.append(", uuid=");
		builder.append(uuid);
		builder.append("]");
		return builder.toString();
	}

}
