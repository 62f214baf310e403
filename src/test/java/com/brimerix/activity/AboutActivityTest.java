/*
 * Checks that the About page, opened from the main menu's about tile, shows its email line as
 * Spanned text whose label and address carry separate foreground colours.
 */
package com.brimerix.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.brimerix.setting.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-mdpi")
public class AboutActivityTest {

	@Test
	public void showsEmailLabelAndAddressInTwoColours() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.network_about).performClick();
		// The page is built from the intent the click recorded, so it receives exactly what
		// MainActivity sent.
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class, shadowOf(main).getNextStartedActivity())
				.setup().get();

		Spanned text = (Spanned) ((TextView) about.findViewById(R.id.email)).getText();
		assertEquals("Email: contact@mail.example", text.toString());
		// Offsets 0 to 5 cover the word before the colon, and 7 onward the part after the colon
		// and space; the latter must carry exactly one colour span.
		ForegroundColorSpan[] label = text.getSpans(0, 5, ForegroundColorSpan.class);
		ForegroundColorSpan[] address = text.getSpans(7, text.length(), ForegroundColorSpan.class);
		assertEquals(about.getResources().getColor(R.color.white_with_60_transparent), label[0].getForegroundColor());
		assertEquals(1, address.length);
		assertEquals(0x6600b82d, address[0].getForegroundColor());
	}
}
