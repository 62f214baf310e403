/*
 * Robolectric tests of the network diagnosis page, which advances through its checks on a 2 s
 * poll. openAndReachPing drives it past the local address and name resolution rows. The tests then
 * settle the third row with a real ping or with stubbed ping results, or stop the page with the
 * back key. The page's errorCode, connectionChecker and state fields are read or replaced directly
 * from this package, and the helpers fetch views through the page's findCustomView.
 */
package com.brimerix.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brimerix.activity.netspeed.PingListener;
import com.brimerix.activity.netspeed.PingTester;
import com.brimerix.setting.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-mdpi")
public class SettingNetDetetionActivityTest {

	/**
	 * The page under test; each call to openAndReachPing replaces it.
	 */
	private SettingNetDetetionActivity page;

	/** Opens the page from its tile and lets the 2 s polls run it up to the ping. */
	private void openAndReachPing() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.network_diagnosis).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		page = Robolectric.buildActivity(SettingNetDetetionActivity.class, intent).setup().get();

		assertEquals("正在诊断网络连接状态...", text(R.id.setting_detetion_text_mind));
		assertEquals(View.INVISIBLE, row(R.id.testingtextstatus_view_connect).getVisibility());
		idle(2);
		// the machine has a local IPv4: the first row is checked and the connect stage runs
		assertEquals(R.drawable.common_icon_checkbox, imageOf(row(R.id.testingtextstatus_view_connect)));
		assertEquals(View.VISIBLE, lit(R.id.testingimage_view_connect));
		assertEquals("正在诊断服务器解析状态...", text(R.id.setting_detetion_text_mind));
		assertEquals(R.drawable.common_icon_checkbox, imageOf(row(R.id.testingtextstatus_view_dns)));
		assertEquals(View.INVISIBLE, lit(R.id.testingimage_view_server));
	}

	@Test
	public void realPingDecidesThirdRow() throws InterruptedException {
		openAndReachPing();
		idle(2);
		// The real ping runs outside the main looper, so this waits up to 200 times 50 ms, 10 s of
		// real time, for errorCode to leave -1.
		for (int i = 0; i < 200 && page.errorCode == -1; i++) {
			Thread.sleep(50);
		}
		// One more second of fake time lets the main looper handle what the ping result posted.
		idle(1);
		int expected = page.errorCode == 0 ? R.drawable.common_icon_checkbox : R.drawable.common_icon_error;
		assertEquals(expected, imageOf(row(R.id.testingtextstatus_view_server)));
	}

	@Test
	public void pingExitCodeDecidesThirdRow() {
		openAndReachPing();
		// The stub must be set before the next 2 s poll, which idle(3) below covers; it reports
		// its exit code at once, with no thread.
		page.connectionChecker = new PingTester() {
			@Override
			public void start(PingListener listener) {
				listener.onResult(1);
			}
		};
		idle(3);
		assertEquals(R.drawable.common_icon_error, imageOf(row(R.id.testingtextstatus_view_server)));
		assertEquals(View.INVISIBLE, lit(R.id.testingimage_view_server));

		// A fresh page makes the second stub start from the same stage as the first.
		openAndReachPing();
		page.connectionChecker = new PingTester() {
			@Override
			public void start(PingListener listener) {
				listener.onResult(0);
			}
		};
		idle(3);
		assertEquals(View.VISIBLE, lit(R.id.testingimage_view_server));
		assertEquals(R.drawable.common_icon_checkbox, imageOf(row(R.id.testingtextstatus_view_server)));
		assertEquals("网络诊断完成，网络情况良好", text(R.id.setting_detetion_text_mind));
	}

	@Test
	public void backClosesPageAndStopsPolling() {
		openAndReachPing();
		page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(page.isFinishing());
		// the ping tester is released, so a poll still pending would fail here
		idle(5);
		// Five seconds spans two poll periods, and state is still 1 afterwards.
		assertEquals(1, page.state);
	}

	private void idle(int seconds) {
		shadowOf(getMainLooper()).idleFor(seconds, TimeUnit.SECONDS);
	}

	private String text(int id) {
		return ((TextView) page.findCustomView(id)).getText().toString();
	}

	private View row(int id) {
		return page.findCustomView(id).findViewById(R.id.nettesting_image_status);
	}

	private int lit(int tileId) {
		return page.findCustomView(tileId).findViewById(R.id.nettesting_image_brigh_icon).getVisibility();
	}

	/**
	 * Checking visibility first keeps a hidden image from passing on its drawable alone. The id
	 * returned is the resource Robolectric recorded when the drawable was loaded.
	 */
	private static int imageOf(View image) {
		assertEquals(View.VISIBLE, image.getVisibility());
		return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
	}
}
