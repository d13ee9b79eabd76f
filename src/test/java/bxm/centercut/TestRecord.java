/*
 * Fixed-layout record the center-cut tests load, store and read back: each annotated field carries
 * its length, the amount is right-aligned, and getFieldNames names the three fields for the record
 * mapping.
 */
package bxm.centercut;

import bxm.omm.annotation.BxmOmm_Field;
import bxm.omm.predict.FieldInfo;
import bxm.omm.root.IOmmObject;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

/** A center-cut input record of the tests, the online input DTO of their masters. */
public class TestRecord implements IOmmObject, FieldInfo {
	private static final long serialVersionUID = 1L;

	@BxmOmm_Field(length = 10)
	public String key;
	@BxmOmm_Field(align = "right", length = 15)
	public BigDecimal amount;
	@BxmOmm_Field(length = 100)
	public String text;

	public TestRecord() {
	}

	public TestRecord(String key, String amount, String text) {
		this.key = key;
		// The amount arrives as text, so a non-numeric string throws NumberFormatException here.
		this.amount = new BigDecimal(amount);
		this.text = text;
	}

	public List<String> getFieldNames() {
		return Arrays.asList("key", "amount", "text");
	}
}
