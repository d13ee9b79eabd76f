/*
 * One center-cut node definition. It does not extend CcutBasicInfo, so a node is keyed only by
 * domainId and nodeNo, with no center-cut id; CcutNode extends this class without adding members.
 */
package bxm.centercut.dto;

/**
 * 센터컷 노드(BXM_CC_NODE) 한 건
 */
public class CcutNodeInfo {
	private String domainId;		//	도메인ID
	private int nodeNo;		//	노드번호
	private String nodeType;		//	노드유형
	private String nodeNm;		//	노드명
	/**
	 * A text flag compared as a String; nothing here converts it to a boolean.
	 */
	private String useYn;		//	사용여부
	private String nodeIp;		//	노드IP
	/**
	 * An int, so an unset port reads as 0, not null.
	 */
	private int nodePort;		//	노드포트
	private String nodeContext;		//	노드컨텍스트
	
	public String getDomainId() {
		return domainId;
	}
	public void setDomainId(String domainId) {
		this.domainId = domainId;
	}
	public int getNodeNo() {
		return nodeNo;
	}
	public void setNodeNo(int nodeNo) {
		this.nodeNo = nodeNo;
	}
	public String getNodeType() {
		return nodeType;
	}
	public void setNodeType(String nodeType) {
		this.nodeType = nodeType;
	}
	public String getNodeNm() {
		return nodeNm;
	}
	public void setNodeNm(String nodeNm) {
		this.nodeNm = nodeNm;
	}
	public String getUseYn() {
		return useYn;
	}
	public void setUseYn(String useYn) {
		this.useYn = useYn;
	}
	public String getNodeIp() {
		return nodeIp;
	}
	public void setNodeIp(String nodeIp) {
		this.nodeIp = nodeIp;
	}
	public int getNodePort() {
		return nodePort;
	}
	public void setNodePort(int nodePort) {
		this.nodePort = nodePort;
	}
	public String getNodeContext() {
		return nodeContext;
	}
	public void setNodeContext(String nodeContext) {
		this.nodeContext = nodeContext;
	}
}
