/*
 * Checks how configuration lookups resolve: a system property wins over the table value, an empty
 * value reads as absent so the default applies, and the table is read once, so a row added later
 * stays unseen.
 */
package bxm.centercut.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import bxm.centercut.TestHost;

import org.junit.jupiter.api.Test;

class CcutConfigTest {

	@Test
	void readsTheTableOnceWithSystemPropertiesOverridingAndEmptyValuesLeftOut() throws Exception {
		TestHost.start();
		assertEquals("bxm.centercut.config.CcutMainControl", CcutConfig.get(CcutConfig.CCUT_MAIN_CONTROL_KEY));
		assertEquals("from-system", CcutConfig.get("ccut.test.override"));
		assertNull(CcutConfig.get("ccut.test.empty"));
		assertEquals("fallback", CcutConfig.get("ccut.test.empty", "fallback"));

		TestHost.sql(TestHost.start(), "INSERT INTO BXM_COM_CFG VALUES ('ccut.test.later', 'x')");
		assertNull(CcutConfig.get("ccut.test.later"));
	}
}
