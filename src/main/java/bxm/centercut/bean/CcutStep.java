/*
 * Describes one step of a centercut job: the owning CcutJob, the identifying keys, the sequence
 * range and processing limit, the node number and seriKey. CcutProcessInfo holds a step by
 * reference, so a step can be reached from processMap entries and the job from the step.
 */
package bxm.centercut.bean;

public class CcutStep {
	/**
	 * Back-reference to the job; the step's own srtSqno, endSqno and maxPcsnCnt are separate
	 * fields, and no setter here copies values to or from this job, so the two sets can differ.
	 */
	private CcutJob ccutJob;
	private String domainId;		//	도메인ID
	private String ccId;			//	센터컷ID
	private String pcsnDt;			//	처리일자
	private int acptNo;				//	접수번호
	private int tnNo;				//	거래번호
	private int execNo;			    //	수행회차
	private int srvrSqno;			//	서버일련번호
	private long srtSqno;			//	시작일련번호
	private long endSqno;			//	종료일련번호
	private long maxPcsnCnt;		//	최대처리건수
	private int pcsnNodeNo;	        //	처리노드번호
	private String seriKey;			//	 업무STEP별 ID ( 일별, 월별 .... )
	
	public CcutJob getCcutJob() {
		return ccutJob;
	}
	/**
	 * Stores the reference without copying; a null job is accepted and prints as null in toString.
	 */
	public void setCcutJob(CcutJob ccutJob) {
		this.ccutJob = ccutJob;
	}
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
	public int getExecNo() {
		return execNo;
	}
	public void setExecNo(int execNo) {
		this.execNo = execNo;
	}
	public int getSrvrSqno() {
		return srvrSqno;
	}
	public void setSrvrSqno(int srvrSqno) {
		this.srvrSqno = srvrSqno;
	}
	public long getSrtSqno() {
		return srtSqno;
	}
	/**
	 * No check ties srtSqno to endSqno; an inverted or empty range is stored as given.
	 */
	public void setSrtSqno(long srtSqno) {
		this.srtSqno = srtSqno;
	}
	public long getEndSqno() {
		return endSqno;
	}
	public void setEndSqno(long endSqno) {
		this.endSqno = endSqno;
	}
	public long getMaxPcsnCnt() {
		return maxPcsnCnt;
	}
	public void setMaxPcsnCnt(long maxPcsnCnt) {
		this.maxPcsnCnt = maxPcsnCnt;
	}
	public int getPcsnNodeNo() {
		return pcsnNodeNo;
	}
	public void setPcsnNodeNo(int pcsnNodeNo) {
		this.pcsnNodeNo = pcsnNodeNo;
	}
	public String getSeriKey() {
		return seriKey;
	}
	public void setSeriKey(String seriKey) {
		this.seriKey = seriKey;
	}
	
	/**
	 * Puts the whole CcutJob text first, so one step's log line also carries the job's status and
	 * counters.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("CcutStep [ccutJob=");
		builder.append(ccutJob);
		builder.append(", domainId=");
		builder.append(domainId);
		builder.append(", ccId=");
		builder.append(ccId);
		builder.append(", pcsnDt=");
		builder.append(pcsnDt);
		builder.append(", acptNo=");
		builder.append(acptNo);
		builder.append(", tnNo=");
		builder.append(tnNo);
		builder.append(", execNo=");
		builder.append(execNo);
		builder.append(", srvrSqno=");
		builder.append(srvrSqno);
		builder.append(", srtSqno=");
		builder.append(srtSqno);
		builder.append(", endSqno=");
		builder.append(endSqno);
		builder.append(", maxPcsnCnt=");
		builder.append(maxPcsnCnt);
		builder.append(", pcsnNodeNo=");
		builder.append(pcsnNodeNo);
		builder.append(", seriKey=");
		builder.append(seriKey);
		builder.append("]");
		return builder.toString();
	}
}
