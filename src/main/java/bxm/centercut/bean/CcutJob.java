/*
 * Mutable holder for one centercut job's sequence range, processing limits, running count,
 * suspension flag and workStatus. Fields start at 0, false or null and change only through the
 * setters; CcutVariableC keeps instances in ccutJobList and CcutStep points back to its job.
 */
package bxm.centercut.bean;

import bxm.centercut.dto.CcutWorkStatus;

public class CcutJob {
	private CcutWorkStatus workStatus;
	/**
	 * The setters accept any values: nothing here keeps srtSqno at or below endSqno, or
	 * runningProcessCnt within maxPcsnCnt, so callers have to keep those relations themselves.
	 */
	private long srtSqno;
	private long endSqno;
	private long lastSqno;
	private long maxPcsnCnt;
	private long runningProcessCnt;
	private boolean isSuspend;
	private int ccProcStat;

	public CcutWorkStatus getWorkStatus() {
		return workStatus;
	}

	/**
	 * Stores the given reference without copying, so later changes to that status object show
	 * through this job.
	 */
	public void setWorkStatus(CcutWorkStatus workStatus) {
		this.workStatus = workStatus;
	}

	public long getSrtSqno() {
		return srtSqno;
	}

	public void setSrtSqno(long srtSqno) {
		this.srtSqno = srtSqno;
	}

	public long getEndSqno() {
		return endSqno;
	}

	public void setEndSqno(long endSqno) {
		this.endSqno = endSqno;
	}

	public long getLastSqno() {
		return lastSqno;
	}

	public void setLastSqno(long lastSqno) {
		this.lastSqno = lastSqno;
	}

	public long getMaxPcsnCnt() {
		return maxPcsnCnt;
	}

	public void setMaxPcsnCnt(long maxPcsnCnt) {
		this.maxPcsnCnt = maxPcsnCnt;
	}

	public long getRunningProcessCnt() {
		return runningProcessCnt;
	}

	public void setRunningProcessCnt(long runningProcessCnt) {
		this.runningProcessCnt = runningProcessCnt;
	}

	public boolean isSuspend() {
		return isSuspend;
	}

	public void setSuspend(boolean isSuspend) {
		this.isSuspend = isSuspend;
	}

	public int getCcProcStat() {
		return ccProcStat;
	}

	public void setCcProcStat(int ccProcStat) {
		this.ccProcStat = ccProcStat;
	}

	@Override
	public String toString() {
		// workStatus is printed through its own toString, and lastSqno is not part of the text.
		StringBuilder builder = new StringBuilder();
		builder.append("CcutWork [workStatus=");
		builder.append(workStatus);
		builder.append(", srtSqno=");
		builder.append(srtSqno);
		builder.append(", endSqno=");
		builder.append(endSqno);
		builder.append(", maxPcsnCnt=");
		builder.append(maxPcsnCnt);
		builder.append(", runningProcessCnt=");
		builder.append(runningProcessCnt);
		builder.append(", isSuspend=");
		builder.append(isSuspend);
		builder.append(", ccProcStat=");
		builder.append(ccProcStat);
		builder.append("]");
		return builder.toString();
	}

}
