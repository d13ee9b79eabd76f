/*
 * The status of one center-cut master run, together with its node states, added to the inherited
 * key fields. Start and end moments are kept as separate date and time strings with no format
 * check. pcsnCnt is a BigDecimal and reads as null until set.
 */
package bxm.centercut.dto;

import java.math.BigDecimal;
import java.util.Map;
import java.util.TreeMap;

/**
 * 센터컷 Main 상태(BXM_CC_MAIN_STATUS)와 노드별 상태
 */
public class CcutMainStatus extends CcutBasicInfo {
	/**
	 * Takes the codes of CcutStatus; for example, 8 is STATUS_RUN and 18 is STATUS_ERRSTOP.
	 */
	private int pcsnStat;		//	처리상태
	private String errXstYn;		//	오류존재여부
	private String fstSrtDt;		//	최초시작일자
	private String fstSrtTime;		//	최초시작시각
	private String endDt;		//	종료일자
	private String endTime;		//	종료시각
	/**
	 * An int, so an unset value reads as 0.
	 */
	private int paraPrcsCnt;		//	병렬프로세스수
	private String cnntUrl;		//	접속URL
	private String srvrId;		//	서버ID
	private String uuid;		//	UUID
	private BigDecimal pcsnCnt;		//	처리건수
	private String modifyUserId;		//	변경사용자ID
	/**
	 * Created when the object is built, so it is never null. There is no setter, so callers fill
	 * it through getNodeMap().put. Because it is a TreeMap, iteration runs in ascending node
	 * number.
	 */
	private Map<Integer, CcutMainStatusNode> nodeMap = new TreeMap<Integer, CcutMainStatusNode>();	//	노드번호별 상태
	
	public int getPcsnStat() {
		return pcsnStat;
	}
	public void setPcsnStat(int pcsnStat) {
		this.pcsnStat = pcsnStat;
	}
	public String getErrXstYn() {
		return errXstYn;
	}
	public void setErrXstYn(String errXstYn) {
		this.errXstYn = errXstYn;
	}
	public String getFstSrtDt() {
		return fstSrtDt;
	}
	public void setFstSrtDt(String fstSrtDt) {
		this.fstSrtDt = fstSrtDt;
	}
	public String getFstSrtTime() {
		return fstSrtTime;
	}
	public void setFstSrtTime(String fstSrtTime) {
		this.fstSrtTime = fstSrtTime;
	}
	public String getEndDt() {
		return endDt;
	}
	public void setEndDt(String endDt) {
		this.endDt = endDt;
	}
	public String getEndTime() {
		return endTime;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	public int getParaPrcsCnt() {
		return paraPrcsCnt;
	}
	public void setParaPrcsCnt(int paraPrcsCnt) {
		this.paraPrcsCnt = paraPrcsCnt;
	}
	public String getCnntUrl() {
		return cnntUrl;
	}
	public void setCnntUrl(String cnntUrl) {
		this.cnntUrl = cnntUrl;
	}
	public String getSrvrId() {
		return srvrId;
	}
	public void setSrvrId(String srvrId) {
		this.srvrId = srvrId;
	}
	public String getUuid() {
		return uuid;
	}
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
	public BigDecimal getPcsnCnt() {
		return pcsnCnt;
	}
	public void setPcsnCnt(BigDecimal pcsnCnt) {
		this.pcsnCnt = pcsnCnt;
	}
	public String getModifyUserId() {
		return modifyUserId;
	}
	public void setModifyUserId(String modifyUserId) {
		this.modifyUserId = modifyUserId;
	}
	public Map<Integer, CcutMainStatusNode> getNodeMap() {
		return nodeMap;
	}
}
