/*
 * Mutable working state for a selection pass, exposed as public fields that callers read and write
 * directly with no accessors or checks.
 */
package bxm.centercut.bean;

import bxm.centercut.dto.CcutInpb;
import bxm.centercut.inf.ICcutMainControl;

import java.math.BigDecimal;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

/**
 * 처리에 필요한 정보를 담고있는 Holder
 *
 */
public class CcutSelectionV {
	public ICcutMainControl main = null;

	public List<Long> pcsnSqno = null;
	public List<BigDecimal> pcsnAmt = null;

	public long pcsnSqno2 = 1L;
	public BigDecimal pcsnAmt2 = null;
	public String preKey;
	public Integer preExecNo;
	public String pcsnDt;
	public int acptNo;
	public int execNo;
	public int tnNo;
	public Connection con = null;
	public List<CcutInpb> inpbList = null;
	public Integer listIdx = 0;
	public String dbEnc;

	/**
	 * Starts with empty lists, pcsnSqno2 at 1, pcsnAmt2 at zero and preExecNo boxed as 0 rather
	 * than null; main, con, preKey and pcsnDt stay null, and execNo and dbEnc keep their defaults.
	 */
	public CcutSelectionV() {
		pcsnSqno = new ArrayList<Long>();
		pcsnAmt = new ArrayList<BigDecimal>();
		pcsnSqno2 = 1L;
		pcsnAmt2 = BigDecimal.ZERO;
		preKey = null;
		preExecNo = 0;
		pcsnDt = null;
		acptNo = 0;
		tnNo = 0;

		con = null;
		inpbList = new ArrayList<CcutInpb>();
	}
}
