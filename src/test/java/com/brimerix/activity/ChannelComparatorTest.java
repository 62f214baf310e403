/*
 * Plain JUnit check, without Robolectric, that ChannelComparator orders channel keys by how many
 * names each maps to, fewest first.
 */
package com.brimerix.activity;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.junit.Test;

public class ChannelComparatorTest {

	@Test
	@SuppressWarnings("unchecked")
	public void ordersChannelsByListSize() {
		TreeMap<Integer, List<String>> channels = new TreeMap<>();
		channels.put(1, List.of("a", "b"));
		channels.put(6, List.of("a", "b", "c"));
		channels.put(11, List.of("a"));
		List<Integer> keys = new ArrayList<>(channels.keySet());
		keys.sort(new ChannelComparator(null, channels));
		// Sizes 1, 2 and 3 give the order 11, 1, 6.
		assertEquals(List.of(11, 1, 6), keys);
	}
}
