/*
 * Checks WifiChannelUtils in both directions for the 2.4 GHz channels 1, 13 and 14 and the 5 GHz
 * channel 36, with frequencies in MHz. It runs as plain JUnit, without Robolectric.
 */
package com.brimerix.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class WifiChannelUtilsTest {

	@Test
	public void frequencyAndChannelConvertBothWays() {
		// Channels 1 to 13 lie 5 MHz apart starting at 2412; channel 14 at 2484 is off that step,
		// which would give 2477.
		int[][] pairs = { { 2412, 1 }, { 2472, 13 }, { 2484, 14 }, { 5180, 36 } };
		for (int[] p : pairs) {
			assertEquals(p[1], WifiChannelUtils.frequencyToChannel(p[0]));
			assertEquals(p[0], WifiChannelUtils.channelToFrequency(p[1]));
		}
	}
}
