/*
 * Stand-in for the host framework's request header: the domain and the transaction code of a call.
 */
package bxm.request;

public class ContextHeader {
	private String domainId;
	private String trxCd;

	public String getDomainId() {
		return domainId;
	}

	public void setDomainId(String domainId) {
		this.domainId = domainId;
	}

	public String getTrxCd() {
		return trxCd;
	}

	public void setTrxCd(String trxCd) {
		this.trxCd = trxCd;
	}
}
