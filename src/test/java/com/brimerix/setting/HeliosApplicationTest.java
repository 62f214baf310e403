/*
 * Checks that HeliosApplication.applyDensity sets the same densityDpi in the configuration and in
 * the display metrics. The value is expected to depend on screen width: 240 above 1500 pixels and
 * 160 up to 1500.
 */
package com.brimerix.setting;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-mdpi")
public class HeliosApplicationTest {

	/**
	 * Asserts that the configuration and the display metrics agree before it returns the
	 * configuration's value.
	 */
	private static int densityAfterApply() {
		Context context = RuntimeEnvironment.getApplication();
		HeliosApplication.applyDensity(context);
		assertEquals(context.getResources().getConfiguration().densityDpi,
				context.getResources().getDisplayMetrics().densityDpi);
		return context.getResources().getConfiguration().densityDpi;
	}

	@Test
	@Config(qualifiers = "w1501dp-h1080dp-mdpi")
	public void widerThan1500pxGets240() {
		assertEquals(240, densityAfterApply());
	}

	@Test
	@Config(qualifiers = "w1500dp-h1080dp-mdpi")
	public void upTo1500pxGets160() {
		assertEquals(160, densityAfterApply());
	}
}
