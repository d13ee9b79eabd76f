/*
 * One node's status within a master run, added to the inherited key fields. toString reads the key
 * fields through their getters because they are private in the base class.
 */
package bxm.centercut.dto;

/**
 * 센터컷 Main 노드별 상태(BXM_CC_MAIN_STATUS_NODE) 한 건
 */
public class CcutMainStatusNode extends CcutBasicInfo {
	private int nodeNo;		//	노드번호
	private String nodeType;		//	노드유형
	private int nodePrcsCnt;		//	노드프로세스수
	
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
	public int getNodePrcsCnt() {
		return nodePrcsCnt;
	}
	public void setNodePrcsCnt(int nodePrcsCnt) {
		this.nodePrcsCnt = nodePrcsCnt;
	}
	
	/**
	 * Prints the key fields first, then the node fields. An unset String prints as "null" and an
	 * unset int as 0, for example "nodeType=null, nodePrcsCnt=0".
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("CcutMainStatusNode [domainId=");
		builder.append(getDomainId());
		builder.append(", ccId=");
		builder.append(getCcId());
		builder.append(", pcsnDt=");
		builder.append(getPcsnDt());
		builder.append(", acptNo=");
		builder.append(getAcptNo());
		builder.append(", tnNo=");
		builder.append(getTnNo());
		builder.append(", nodeNo=");
		builder.append(getNodeNo());
		builder.append(", nodeType=");
		builder.append(getNodeType());
		builder.append(", nodePrcsCnt=");
		builder.append(getNodePrcsCnt());
		builder.append("]");
		return builder.toString();
	}
}
