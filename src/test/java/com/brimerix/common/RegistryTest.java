/*
 * Checks Registry's static string store: after a put, a null, empty or all-blank key reads back
 * null, and putting null under a key removes its value.
 */
package com.brimerix.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-mdpi")
public class RegistryTest {

	@Test
	public void blankKeysReadNullAndNullValueRemovesKey() {
		for (String key : new String[] { null, "", "   " }) {
			Registry.put(key, "v");
			assertNull(Registry.get(key));
		}
		Registry.put("key_test", "v");
		assertEquals("v", Registry.get("key_test"));
		// This also leaves key_test unset, so no value stays behind in the static store.
		Registry.put("key_test", null);
		assertNull(Registry.get("key_test"));
	}
}
