/*
 * Robolectric tests of the Wi-Fi strength and channel pages, fed through the shadow WifiManager.
 * setUp marks a network named Home as connected, and add appends a scan result and republishes the
 * whole list. open starts a page from its main-menu tile and idles the looper. Later scans are
 * simulated by changing the shadow and sending the scan-results broadcast, which the pages handle
 * on the main looper.
 */
package com.brimerix.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brimerix.setting.R;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiManager;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-mdpi")
public class WifiPagesTest {

	private ShadowWifiManager wifi;
	/**
	 * Scan results gathered by add; a test clears it only when it wants a fresh scan.
	 */
	private final List<ScanResult> results = new ArrayList<ScanResult>();

	@Before
	public void setUp() {
		wifi = shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE));
		// add gives its first result a BSSID ending in 01, and the tests add Home first, so its
		// SSID and BSSID both match this connection.
		wifi.setConnectionInfo(new WifiInfo.Builder().setSsid("Home".getBytes(StandardCharsets.UTF_8))
				.setBssid("aa:bb:cc:dd:ee:01").build());
	}

	private void add(String ssid, int frequency) {
		ScanResult result = new ScanResult();
		result.SSID = ssid;
		// The suffix is the result's position counted from 1, in two hex digits: the third result
		// ends in 03.
		result.BSSID = String.format("aa:bb:cc:dd:ee:%02x", results.size() + 1);
		result.frequency = frequency;
		result.level = -50;
		results.add(result);
		// The full list is handed over again on every add, so the shadow holds all results added
		// so far.
		wifi.setScanResults(results);
	}

	private <T extends Activity> T open(int tile, Class<T> page) {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(tile).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		T activity = Robolectric.buildActivity(page, intent).setup().get();
		// Idling runs work the page posted during setup, so it has settled before the assertions.
		shadowOf(getMainLooper()).idle();
		return activity;
	}

	private static int resId(Drawable drawable) {
		return shadowOf(drawable).getCreatedFromResId();
	}

	@Test
	public void strengthListsNetworksWithIconsLevelsAndWords() {
		add("Home", 2437);
		add("Cafe", 2412);
		add("Far", 2462);
		WiFiStrengthActivity page = open(R.id.network_strength, WiFiStrengthActivity.class);
		RecyclerView list = (RecyclerView) page.findViewById(R.id.wifi_list_recyclerview);
		assertEquals(3, list.getChildCount());
		String[] ssids = { "Home", "Cafe", "Far" };
		for (int i = 0; i < 3; i++) {
			View row = list.getChildAt(i);
			TextView ssid = (TextView) row.findViewById(R.id.wifi_item_ssid);
			assertEquals(ssids[i], ssid.getText().toString());
			// Only the first row, Home, is the connected network; the others show the lock icon.
			assertEquals(i == 0 ? R.drawable.network_wifi_icon_connected : R.drawable.network_wifi_icon_lock,
					resId(ssid.getCompoundDrawables()[0]));
			// Equal tops, and each row starting right of the previous one, show that the list runs
			// horizontally.
			assertEquals(list.getChildAt(0).getTop(), row.getTop());
			if (i > 0)
				assertTrue(row.getLeft() > list.getChildAt(i - 1).getRight());
		}

		// each scan-results broadcast refreshes the list; the level comes from the signal figure
		float[] percent = { 1.0f, 0.6f, 0.2f };
		int[] levels = { 5, 3, 1 };
		String[] words = { "强", "一般", "弱" };
		int[] backgrounds = { R.drawable.wifi_status_green_bg, R.drawable.wifi_status_green_bg,
				R.drawable.wifi_status_red_bg };
		for (int i = 0; i < 3; i++) {
			wifi.setSignalLevelInPercent(percent[i]);
			page.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
			shadowOf(getMainLooper()).idle();
			// Row 2 is Far. Its level, word and background follow the shadow's signal figure: 1.0
			// gives level 5 and the green background, 0.6 gives level 3 and green, 0.2 gives level
			// 1 and red.
			View row = list.getChildAt(2);
			TextView status = (TextView) row.findViewById(R.id.wifi_item_status);
			assertEquals(levels[i], ((ImageView) row.findViewById(R.id.wifi_item_strength)).getDrawable().getLevel());
			assertEquals(words[i], status.getText().toString());
			assertEquals(backgrounds[i], resId(status.getBackground()));
		}
	}

	@Test
	public void noWifiHardwareShowsToast() {
		// With the wifi system feature removed, the page reports by toast that the device has no
		// Wi-Fi.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature("android.hardware.wifi",
				false);
		open(R.id.network_strength, WiFiStrengthActivity.class);
		assertEquals("该设备不支持WIFI", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void wifiOffAsksToEnable() {
		add("Home", 2437);
		WifiManager manager = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
		// Wi-Fi is off before the page opens, so the page shows the enable dialog.
		manager.setWifiEnabled(false);
		open(R.id.network_strength, WiFiStrengthActivity.class);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// Cancel closes the dialog and leaves Wi-Fi off.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(manager.isWifiEnabled());

		WiFiStrengthActivity page = open(R.id.network_strength, WiFiStrengthActivity.class);
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Confirm turns Wi-Fi on from within the page: no other activity is started, and the list
		// fills with the single Home result.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertTrue(manager.isWifiEnabled());
		assertNull(shadowOf(page).getNextStartedActivity());
		RecyclerView list = (RecyclerView) page.findViewById(R.id.wifi_list_recyclerview);
		assertEquals(1, list.getChildCount());
	}

	@Test
	public void channelPageShowsCurrentChannelAndFiveCells() {
		add("Home", 2437);
		add("Guest", 2437);
		// Counts after these adds: channel 1 has 3 (N1, Busy, Busy2) and 6 has 2 (Home, Guest).
		// Channels 2 to 5 and 7 have one each, and 8 to 11 have none.
		for (int channel = 1; channel <= 7; channel++)
			if (channel != 6)
				add("N" + channel, 2407 + 5 * channel);
		add("Busy", 2412);
		add("Busy2", 2412);
		WifiChannelActivity page = open(R.id.network_channel, WifiChannelActivity.class);

		assertEquals("已连接：Home", text(page, R.id.wifi_ssid_info));
		assertEquals("信道 6\n2 个热点", text(page, R.id.channel_current_cell));
		String good = text(page, R.id.wifi_channel_description);
		// unused channels of 1-11 first (the connected 6 is in use), then the least used
		String[] cells = { "信道 8\n0 个热点", "信道 9\n0 个热点", "信道 10\n0 个热点", "信道 11\n0 个热点", "信道 2\n1 个热点" };
		LinearLayout container = (LinearLayout) page.findViewById(R.id.channel_list_container);
		// Five cells: the four empty channels 8 to 11, then channel 2, the lowest of the channels
		// holding one network.
		assertEquals(5, container.getChildCount());
		for (int i = 0; i < 5; i++)
			assertEquals(cells[i], ((TextView) container.getChildAt(i)).getText().toString());

		// more networks on the connected channel: the refresh button spins and rescans
		add("Next", 2437);
		add("Next2", 2437);
		page.findViewById(R.id.channel_refresh_btn).performClick();
		// The refresh image is already animating right after the click.
		assertNotNull(page.findViewById(R.id.channel_refresh_btn_img).getAnimation());
		// After a second, channel 6 holds 4 networks. 2 and 4 lie on opposite sides of
		// getChannelDescription's limit of three, and the description text changes.
		shadowOf(getMainLooper()).idleFor(1, TimeUnit.SECONDS);
		assertEquals("信道 6\n4 个热点", text(page, R.id.channel_current_cell));
		assertFalse(good.equals(text(page, R.id.wifi_channel_description)));
	}

	@Test
	public void channelPageDropsChannelsSeenLaterAndShowsFewerCellsWhenFewRemain() {
		// Networks on channels 1 to 9 leave only 10 and 11 unused at the first scan.
		for (int channel = 1; channel <= 9; channel++)
			add("N" + channel, 2407 + 5 * channel);
		WifiChannelActivity page = open(R.id.network_channel, WifiChannelActivity.class);

		// a later scan sees more channels than remain unused: 10 is in use now, 11 alone is unused
		results.clear();
		add("Home", 2412);
		add("B", 2417);
		add("C", 2457);
		// The broadcast makes the open page take the new results without reopening.
		page.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
		shadowOf(getMainLooper()).idle();
		LinearLayout container = (LinearLayout) page.findViewById(R.id.channel_list_container);
		// Four cells: channel 11 with no networks, then three channels holding one network each.
		assertEquals(4, container.getChildCount());
		assertEquals("信道 11\n0 个热点", ((TextView) container.getChildAt(0)).getText().toString());
		for (int i = 1; i < 4; i++)
			assertTrue(((TextView) container.getChildAt(i)).getText().toString().endsWith("\n1 个热点"));
	}

	private static String text(Activity page, int id) {
		return ((TextView) page.findViewById(id)).getText().toString();
	}
}
