/*
 * Round-trips an SCC300101In record through CcutOmmUtil. It goes to fixed-length bytes in an
 * explicit encoding and back, and to text and back. A current Application must be set, because
 * without one the conversion throws a CCApplicationException whose message starts with BXME80000.
 */
package bxm.centercut.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bxm.app.Application;
import bxm.centercut.bean.CCApplicationException;
import bxm.centercut.dto.SCC300101In;
import bxm.container.ApplicationContextTrace;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

class CcutOmmUtilTest {

	@Test
	void recordGoesToFixedLengthBytesAndTextAndBack() throws Exception {
		SCC300101In in = new SCC300101In();
		in.setDomainId("DEFAULT");
		in.setCcId("CC0001");
		in.setPcsnDt("20261218");
		in.setAcptNo(7);
		in.setExecNo(2);
		in.setSrvrIp("127.0.0.1");
		in.setSrchEndSqno(new BigDecimal("250"));
		// Hangul in this field makes its UTF-8 byte count differ from its char count. The length
		// check below therefore exercises byte-based padding.
		in.setSeriPcsnKey("\uace0\uac1d-01");

		Application previous = ApplicationContextTrace.getCurrentApplication();
		ApplicationContextTrace.setCurrentApplication(new Application());
		try {
			byte[] bytes = CcutOmmUtil.makeOmmToByteArr(SCC300101In.class, in, "UTF-8");
			// Each field fills its fixed byte width, so the array length equals the predicted
			// message length.
			assertEquals(in.predictMessageLength(), bytes.length);
			assertEquals(in, CcutOmmUtil.makeByteArrToOmm(SCC300101In.class, bytes, "UTF-8"));

			String text = CcutOmmUtil.makeOmmToString(SCC300101In.class, in);
			// Fields are left-aligned and padded with blanks to their widths, which gives the runs
			// of blanks between values in the expected prefix.
			assertTrue(text.startsWith("DEFAULT             CC0001   20261218  7     2"), text);
			// getBytes() without a charset pairs with the overload that takes no encoding.
			assertEquals(in, CcutOmmUtil.makeByteArrToOmm(SCC300101In.class, text.getBytes()));
		} finally {
			ApplicationContextTrace.setCurrentApplication(previous);
		}
	}

	@Test
	void refusesWithoutACurrentApplication() {
		Application previous = ApplicationContextTrace.getCurrentApplication();
		ApplicationContextTrace.setCurrentApplication(null);
		try {
			CCApplicationException e = assertThrows(CCApplicationException.class,
					() -> CcutOmmUtil.makeOmmToByteArr(SCC300101In.class, new SCC300101In(), null));
			assertTrue(e.getMessage().startsWith("BXME80000"), e.getMessage());
		} finally {
			ApplicationContextTrace.setCurrentApplication(previous);
		}
	}
}
