/*
 * Checks that SpeedTable's setSpeed sets the targetAngle field according to the speed band and
 * writes a KB/s or MB/s label. It also checks that showError swaps the label for an error image.
 */
package com.brimerix.baseView;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.brimerix.setting.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-mdpi")
public class SpeedTableTest {
	private final SpeedTable table = new SpeedTable(Robolectric.buildActivity(Activity.class).setup().get());
	private final TextView text = table.findViewById(R.id.speedtable_text_speed);

	@Test
	public void speedMapsThroughBandsAndText() {
		// { speed in KB/s, expected targetAngle }, speed passed as bytes/s
		float[][] cases = { { 10, 45 + 337.5f }, { 85, 45 + 22.5f }, { 6000, 270 }, { -1, 45 } };
		for (float[] c : cases) {
			table.setSpeed(c[0] * 1024);
			// The message names the failing case, and angles may differ by up to 0.001.
			assertEquals(c[0] + " KB/s", c[1], table.targetAngle, 0.001f);
		}
		// The unit is expected to switch at 1000 KB/s, not 1024, with MB counted as 1024 KB: 1536
		// / 1024 gives 1.5, and 1000 / 1024 gives 0.977, which is shown as 1.0.
		String[][] texts = { { "999", "999KB/s" }, { "1000", "1.0MB/s" }, { "1536", "1.5MB/s" } };
		for (String[] t : texts) {
			table.setSpeed(Float.parseFloat(t[0]) * 1024);
			assertEquals(t[1], text.getText().toString());
		}
	}

	@Test
	public void showErrorShowsErrorImageAndHidesText() {
		table.showError();
		assertEquals(View.VISIBLE, table.findViewById(R.id.speedtable_image_error).getVisibility());
		// INVISIBLE, not GONE, so the label keeps its space in the layout.
		assertEquals(View.INVISIBLE, text.getVisibility());
	}
}
