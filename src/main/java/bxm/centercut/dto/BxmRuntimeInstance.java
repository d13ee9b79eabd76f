/*
 * A plain mutable holder for one runtime instance row. Every field is a String with no default and
 * no validation, so any value that was never set reads as null. Getters and setters pass values
 * through unchanged.
 */
package bxm.centercut.dto;

/**
 * 런타임 인스턴스(BXM_RUNTIME_INSTANCE) 한 건
 */
public class BxmRuntimeInstance {
	/**
	 * The instance key is not taken from CcutBasicInfo, so this class has its own domainId and no
	 * center-cut keys.
	 */
	private String domainId;		//	도메인ID
	private String bxmInstanceId;		//	인스턴스ID
	private String bxmInstanceNm;		//	인스턴스명
	private String bxmInstanceDesc;		//	인스턴스설명
	/**
	 * The process id is kept as text, so no numeric check or conversion happens here.
	 */
	private String bxmInstancePid;		//	인스턴스PID
	private String mngSvcUrl;		//	관리서비스URL
	/**
	 * These property fields hold raw text as stored; nothing in this class parses or splits them.
	 */
	private String mngSvcEnvProps;		//	관리서비스환경속성
	private String mngObjDomain;		//	관리객체도메인
	private String mngObjProps;		//	관리객체속성
	private String envProps;		//	환경속성
	/**
	 * This flag is a String, so callers must compare it as text; nothing here converts it to a
	 * boolean.
	 */
	private String autoDeployYn;		//	자동배포여부
	private String loadingModeCd;		//	로딩모드코드
	
	public String getDomainId() {
		return domainId;
	}
	public void setDomainId(String domainId) {
		this.domainId = domainId;
	}
	public String getBxmInstanceId() {
		return bxmInstanceId;
	}
	public void setBxmInstanceId(String bxmInstanceId) {
		this.bxmInstanceId = bxmInstanceId;
	}
	public String getBxmInstanceNm() {
		return bxmInstanceNm;
	}
	public void setBxmInstanceNm(String bxmInstanceNm) {
		this.bxmInstanceNm = bxmInstanceNm;
	}
	public String getBxmInstanceDesc() {
		return bxmInstanceDesc;
	}
	public void setBxmInstanceDesc(String bxmInstanceDesc) {
		this.bxmInstanceDesc = bxmInstanceDesc;
	}
	public String getBxmInstancePid() {
		return bxmInstancePid;
	}
	public void setBxmInstancePid(String bxmInstancePid) {
		this.bxmInstancePid = bxmInstancePid;
	}
	public String getMngSvcUrl() {
		return mngSvcUrl;
	}
	public void setMngSvcUrl(String mngSvcUrl) {
		this.mngSvcUrl = mngSvcUrl;
	}
	public String getMngSvcEnvProps() {
		return mngSvcEnvProps;
	}
	public void setMngSvcEnvProps(String mngSvcEnvProps) {
		this.mngSvcEnvProps = mngSvcEnvProps;
	}
	public String getMngObjDomain() {
		return mngObjDomain;
	}
	public void setMngObjDomain(String mngObjDomain) {
		this.mngObjDomain = mngObjDomain;
	}
	public String getMngObjProps() {
		return mngObjProps;
	}
	public void setMngObjProps(String mngObjProps) {
		this.mngObjProps = mngObjProps;
	}
	public String getEnvProps() {
		return envProps;
	}
	public void setEnvProps(String envProps) {
		this.envProps = envProps;
	}
	public String getAutoDeployYn() {
		return autoDeployYn;
	}
	public void setAutoDeployYn(String autoDeployYn) {
		this.autoDeployYn = autoDeployYn;
	}
	public String getLoadingModeCd() {
		return loadingModeCd;
	}
	public void setLoadingModeCd(String loadingModeCd) {
		this.loadingModeCd = loadingModeCd;
	}
}
