package bxm.centercut.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class CcutMessageUtilsTest {

	private static final String DB_ENCODING = "bxm.dft.system.db.encoding";

	@AfterEach
	void clearEncoding() {
		System.clearProperty(DB_ENCODING);
	}

	@Test
	void cutsWholeCharactersByTheBytesOfTheDbEncoding() {
		// EUC-KR, the default: a Hangul syllable takes 2 bytes
		assertEquals("ab\ud55c", CcutMessageUtils.substrbForDB("xab\ud55c\uae00", 1, 4));
		// UTF-8: it takes 3, so it no longer fits in 4 bytes and is not cut in half
		System.setProperty(DB_ENCODING, "UTF-8");
		assertEquals("ab", CcutMessageUtils.substrbForDB("xab\ud55c\uae00", 1, 4));
		assertEquals("ab\ud55c", CcutMessageUtils.substrbForDB("xab\ud55c\uae00", 1, 5));
		// a character outside the BMP is two chars and 4 bytes, kept or cut whole
		assertEquals("ab\ud83d\ude00", CcutMessageUtils.substrbForDB("ab\ud83d\ude00c", 0, 6));
		assertEquals("", CcutMessageUtils.substrbForDB(null, 0, 4));
	}

	@Test
	void refusesAnEncodingOtherThanEucKrOrUtf8() {
		System.setProperty(DB_ENCODING, "ISO-8859-1");
		assertThrows(IllegalArgumentException.class, () -> CcutMessageUtils.substrbForDB("abc", 0, 2));
	}

	@Test
	void errorMessageFollowsTheChainOfCauses() {
		Exception th = new RuntimeException("outer", new IllegalStateException("middle", new Exception("root")));
		String message = CcutMessageUtils.getErrorMessage(th);
		assertTrue(message.startsWith("java.lang.RuntimeException\nouter\n"), message);
		assertTrue(message.indexOf("Caused by: middle") < message.indexOf("Caused by: root"), message);
		assertTrue(message.contains("CcutMessageUtilsTest.errorMessageFollowsTheChainOfCauses"), message);
	}
}
