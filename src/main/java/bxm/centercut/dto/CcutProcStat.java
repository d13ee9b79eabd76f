/*
 * Per-node processing state. It pairs the run-wide parallel process count and node assignment code
 * with one node's number, type and process count, all on top of the inherited key fields.
 */
package bxm.centercut.dto;

/**
 * 노드별 처리상태(BXM_CC_PROCESS_STATUS) 한 건
 */
public class CcutProcStat extends CcutBasicInfo {
	/**
	 * Ints default to 0, so an unset count cannot be told apart from a stored 0.
	 */
	private int paraPrcsCnt;		//	병렬프로세스수
	private String nodeAsgnMethCd;		//	노드할당방식코드
	private int nodeNo;		//	노드번호
	private String nodeType;		//	노드유형
	private int nodePrcsCnt;		//	노드프로세스수
	
	public int getParaPrcsCnt() {
		return paraPrcsCnt;
	}
	public void setParaPrcsCnt(int paraPrcsCnt) {
		this.paraPrcsCnt = paraPrcsCnt;
	}
	public String getNodeAsgnMethCd() {
		return nodeAsgnMethCd;
	}
	public void setNodeAsgnMethCd(String nodeAsgnMethCd) {
		this.nodeAsgnMethCd = nodeAsgnMethCd;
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
	public int getNodePrcsCnt() {
		return nodePrcsCnt;
	}
	public void setNodePrcsCnt(int nodePrcsCnt) {
		this.nodePrcsCnt = nodePrcsCnt;
	}
}
