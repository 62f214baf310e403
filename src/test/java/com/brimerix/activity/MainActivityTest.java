/*
 * Robolectric tests of the main menu. Each of the five tiles must start its page, and a focused
 * tile grows to 1.1 times its size and shrinks back when focus leaves. The back key needs two
 * quick presses, and the second ends in System.exit(0).
 */
package com.brimerix.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.brimerix.setting.R;

import java.security.Permission;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-mdpi")
public class MainActivityTest {

	@Test
	public void eachTileOpensItsPageAndFocusScalesIt() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		int[] tiles = { R.id.network_diagnosis, R.id.network_speed, R.id.network_strength, R.id.network_channel,
				R.id.network_about };
		Class<?>[] pages = { SettingNetDetetionActivity.class, SettingNetSpeedActivity.class,
				WiFiStrengthActivity.class, WifiChannelActivity.class, AboutActivity.class };
		for (int i = 0; i < tiles.length; i++) {
			// performClick returns true only when a click listener ran, so every tile must have
			// one.
			assertTrue(main.findViewById(tiles[i]).performClick());
			assertEquals(pages[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		}

		View tile = main.findViewById(R.id.network_speed);
		assertTrue(tile.requestFocus());
		// A second of fake time lets the focus scale animation finish.
		shadowOf(getMainLooper()).idleFor(1, TimeUnit.SECONDS);
		assertEquals(1.1f, tile.getScaleX(), 0.001f);
		main.findViewById(R.id.network_about).requestFocus();
		shadowOf(getMainLooper()).idleFor(1, TimeUnit.SECONDS);
		assertEquals(1.0f, tile.getScaleX(), 0.001f);
	}

	@Test
	@SuppressWarnings("removal")
	public void backOnceShowsToastTwiceWithinThreeSecondsExits() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.onBackPressed();
		assertEquals("再按一次返回键退出此应用", ShadowToast.getTextOfLatestToast());
		assertFalse(main.isFinishing());

		SecurityManager previous = System.getSecurityManager();
		// This SecurityManager allows every permission, so the test runs on normally. It turns the
		// exit call into a SecurityException carrying the status, which keeps the JVM alive.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			main.onBackPressed();
			fail("a second press within 3 s exits");
		} catch (SecurityException expected) {
			assertEquals("exit 0", expected.getMessage());
		} finally {
			System.setSecurityManager(previous);
		}
		// isFinishing is true even though exit threw, so the page calls finish before exiting.
		assertTrue(main.isFinishing());
	}
}
