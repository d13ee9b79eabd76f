/*
 * One log row: a level code, a classification number and the log text, added to the inherited key
 * fields. modifyUserId is declared here, as in the other subclasses, not in CcutBasicInfo.
 */
package bxm.centercut.dto;

/**
 * 센터컷 로그(BXM_CC_LOG) 한 건
 */
public class CcutLog extends CcutBasicInfo {
	private String logLvCd;		//	로그레벨코드
	private int logClsfNo;		//	로그분류번호
	private String logCn;		//	로그내용
	private String modifyUserId;		//	변경사용자ID
	
	public String getLogLvCd() {
		return logLvCd;
	}
	public void setLogLvCd(String logLvCd) {
		this.logLvCd = logLvCd;
	}
	public int getLogClsfNo() {
		return logClsfNo;
	}
	public void setLogClsfNo(int logClsfNo) {
		this.logClsfNo = logClsfNo;
	}
	public String getLogCn() {
		return logCn;
	}
	public void setLogCn(String logCn) {
		this.logCn = logCn;
	}
	public String getModifyUserId() {
		return modifyUserId;
	}
	public void setModifyUserId(String modifyUserId) {
		this.modifyUserId = modifyUserId;
	}
}
