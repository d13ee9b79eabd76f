/*
 * Ties svrSer, nodeNo and ccProcS to the CcutStep being run; CcutVariableC keeps these in
 * processMap under an Integer key. The step is held by reference, and toString prints it through
 * CcutStep's own toString, which in turn includes its job.
 */
package bxm.centercut.bean;

public class CcutProcessInfo {
	private long svrSer;
	private CcutStep step;
	private int nodeNo;
	private long ccProcS;

	public long getSvrSer() {
		return svrSer;
	}

	public void setSvrSer(long svrSer) {
		this.svrSer = svrSer;
	}

	public CcutStep getStep() {
		return step;
	}

	public void setStep(CcutStep step) {
		this.step = step;
	}

	public int getNodeNo() {
		return nodeNo;
	}

	public void setNodeNo(int nodeNo) {
		this.nodeNo = nodeNo;
	}

	public long getCcProcS() {
		return ccProcS;
	}

	public void setCcProcS(long ccProcS) {
		this.ccProcS = ccProcS;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("CcutProcessInfo [svrSer=");
		builder.append(svrSer);
		builder.append(", step=");
		builder.append(step);
		builder.append(", nodeNo=");
		builder.append(nodeNo);
		builder.append(", ccProcS=");
		builder.append(ccProcS);
		builder.append("]");
		return builder.toString();
	}
}
