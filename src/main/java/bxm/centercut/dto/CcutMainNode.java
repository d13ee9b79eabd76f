package bxm.centercut.dto;

/**
 * 센터컷 Main 설정의 노드 한 건: 노드유형과 노드별 프로세스 수
 */
public class CcutMainNode {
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
}
