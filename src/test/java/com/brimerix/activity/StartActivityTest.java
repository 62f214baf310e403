/*
 * Robolectric test of the launch path. The package's launcher intent must name StartActivity,
 * which starts MainActivity and finishes itself. The menu then shows its five tile labels, and
 * every Registry getter returns a value once both activities are set up.
 */
package com.brimerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.brimerix.common.Registry;
import com.brimerix.setting.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-mdpi")
public class StartActivityTest {

	@Test
	public void startOpensMainMenuAndFillsRegistry() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.brimerix.setting");
		// The launcher entry comes from the manifest Robolectric loaded for the app.
		assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());

		StartActivity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
		Intent next = shadowOf(start).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		// isFinishing is already true after setup, so StartActivity finishes itself while being
		// created, started or resumed.
		assertTrue(start.isFinishing());

		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		int[] tiles = { R.id.network_diagnosis, R.id.network_speed, R.id.network_strength, R.id.network_channel,
				R.id.network_about };
		String[] words = { "网络诊断", "网络测速", "WiFi信号强度", "WiFi信道", "关于" };
		for (int i = 0; i < tiles.length; i++) {
			assertEquals(words[i], ((TextView) main.findViewById(tiles[i])).getText().toString());
		}

		// Registry is checked only after both setups, so either activity may be the one that fills
		// it.
		assertNotNull(Registry.getHandler());
		assertNotNull(Registry.getPageHelper());
		assertNotNull(Registry.getEventHelper());
		assertNotNull(Registry.getDomainHelper());
		assertNotNull(Registry.getKeyEmulator());
		assertNotNull(Registry.getDataManagerHelper());
	}
}
