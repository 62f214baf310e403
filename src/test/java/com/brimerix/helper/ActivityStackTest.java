/*
 * Walks ActivityStack through three finishPage calls. It reaches DataManager's private data map in
 * Registry's data manager by reflection and seeds it with one entry, so an empty map afterwards
 * shows a release. finishPage(null) is expected to finish only the top activity, drop a queued
 * message with what 4 and leave the map alone. A typed finishPage on the last activity is expected
 * to clear the map.
 */
package com.brimerix.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.brimerix.common.PageSettingType;
import com.brimerix.common.Registry;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-mdpi")
public class ActivityStackTest {

	private static Activity page() {
		return Robolectric.buildActivity(Activity.class).setup().get();
	}

	@Test
	public void popsTopOnlyDropsPendingPopAndReleasesAtLastTypedClose() throws Exception {
		ActivityStack stack = new ActivityStack();
		Activity first = page(), second = page(), third = page();
		Handler handler = Registry.getHandler();
		Field field = DataManager.class.getDeclaredField("data");
		field.setAccessible(true);
		Map shared = (Map) field.get(Registry.getDataManagerHelper());
		// The entry only marks the map: if it is still there later, no release happened, and if
		// the map is empty, one did.
		shared.put("k", "v");

		stack.addActivity(first);
		stack.addActivity(second);
		// Delayed by 60 seconds so that it stays queued while the test runs; when hasMessages(4)
		// then turns false, finishPage has removed it.
		handler.sendMessageDelayed(Message.obtain(handler, 4, PageSettingType.PAGE_SETTING_SPEED), 60000);
		stack.finishPage(null);
		assertTrue(second.isFinishing());
		assertFalse(first.isFinishing());
		assertFalse(handler.hasMessages(4));

		stack.finishPage(null);
		assertTrue(first.isFinishing());
		assertEquals("v", shared.get("k")); // null type: no release

		stack.addActivity(third);
		stack.finishPage(PageSettingType.PAGE_SETTING_DETETION); // empty page map: pops
		assertTrue(third.isFinishing());
		assertTrue(shared.isEmpty()); // last activity closed with a type: released
	}
}
