/*
 * Exercises a settings row view built inside a Robolectric activity. setData fills the title and
 * detail texts, and setItemType picks which icons show and where the texts sit. setMFocus,
 * setDisableMode and setKeepFocusDisable then decide the colours and the background. JUnit builds
 * a new test instance for each test method, so every test gets its own activity and row through
 * the field initialisers, and the info helper builds the NetworkInfo that the tests feed in.
 */
package com.brimerix.baseView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsoluteLayout;

import com.brimerix.core.info.NetworkInfo;
import com.brimerix.helper.AppInitializer;
import com.brimerix.setting.R;
import com.brimerix.ui.MTextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * mdpi means density 1, so the 1920 by 1080 dp screen is also 1920 by 1080 pixels.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-mdpi")
public class SettingCommonItemViewTest {
	/**
	 * As ARGB ints, -1 is 0xFFFFFFFF, opaque white, and -8158333 is 0xFF838383, an opaque grey.
	 */
	private static final int WHITE = -1, GREY = -8158333;
	private final SettingCommonItemView row = new SettingCommonItemView(
			Robolectric.buildActivity(Activity.class).setup().get());
	/**
	 * Looked up once, right after construction; every later assertion reads these same two views.
	 */
	private final MTextView title = row.findViewById(R.id.viewsettingcommonitem_text_title);
	private final MTextView detail = row.findViewById(R.id.viewsettingcommonitem_text_detail);

	/**
	 * Sets NetworkInfo's declared fields name and address through reflection with setAccessible;
	 * getDeclaredField throws NoSuchFieldException if a field is missing, and that fails the
	 * calling test.
	 */
	private static NetworkInfo info(String name, String address) throws Exception {
		NetworkInfo info = new NetworkInfo();
		for (String[] f : new String[][] { { "name", name }, { "address", address } }) {
			java.lang.reflect.Field field = NetworkInfo.class.getDeclaredField(f[0]);
			field.setAccessible(true);
			field.set(info, f[1]);
		}
		return info;
	}

	@Test
	public void textTextRowShowsDataAndFocusColours() throws Exception {
		row.setData(info("IP", "10.0.0.2"));
		assertEquals("IP", title.getText().toString());
		assertEquals("10.0.0.2", detail.getText().toString());

		row.setItemType(ItemLayout.TEXT_TEXT);
		// TEXT_TEXT is expected to show no icons: both are GONE, so they take no layout space.
		assertEquals(View.GONE, row.findViewById(R.id.viewsettingcommonitem_icon_title).getVisibility());
		assertEquals(View.GONE, row.findViewById(R.id.viewsettingcommonitem_icon_detail).getVisibility());
		assertEquals(38, ((AbsoluteLayout.LayoutParams) title.getMLayoutParams()).x);
		assertEquals(466, detail.getMLayoutParams().width);

		// Focusing and then unfocusing the same row checks that each setMFocus call recolours both
		// texts, white when focused and grey when not.
		row.setMFocus(true);
		assertEquals(WHITE, title.getCurrentTextColor());
		assertEquals(WHITE, detail.getCurrentTextColor());
		row.setMFocus(false);
		assertEquals(GREY, title.getCurrentTextColor());
		assertEquals(GREY, detail.getCurrentTextColor());
	}

	@Test
	public void disabledRowKeepsDisabledColourAndBackground() throws Exception {
		row.setData(info("DNS", "8.8.8.8"));
		row.setItemType(ItemLayout.TEXT_TEXT_DISABLE);
		row.setMFocus(true);
		// Read from the resource instead of a literal, so the check follows whatever the colour
		// resource holds.
		int disabled = AppInitializer.getColor(R.color.setting_common_title);
		assertEquals(disabled, title.getCurrentTextColor());
		assertEquals(disabled, detail.getCurrentTextColor());

		View bg = row.findViewById(R.id.viewsettingcommonitem_bg_roundcorner);
		// Both background images are sampled at pixel (100, 100); the assertNotEquals makes sure
		// they differ there, or the two checks below could not tell the disabled background from
		// the normal one.
		int disabledPx = BitmapFactory.decodeResource(bg.getResources(), R.drawable.common_bg_list_disabled).getPixel(100, 100);
		int normalPx = BitmapFactory.decodeResource(bg.getResources(), R.drawable.common_bg_list_normal).getPixel(100, 100);
		assertNotEquals(disabledPx, normalPx);
		row.setDisableMode(true);
		// The cast expects the background to be a BitmapDrawable; any other drawable fails the
		// test with ClassCastException.
		assertEquals(disabledPx, ((BitmapDrawable) bg.getBackground()).getBitmap().getPixel(100, 100));
		row.setDisableMode(false);
		assertEquals(normalPx, ((BitmapDrawable) bg.getBackground()).getBitmap().getPixel(100, 100));
	}

	@Test
	public void listenersReceiveTitle() throws Exception {
		List<Object> got = new ArrayList<>();
		row.setData(info("Gateway", "10.0.0.1"));
		// ArrayList.add always returns true, so both arguments are recorded and the lambda, which
		// must return a boolean, returns true.
		row.setOnKeyEventListener((id, event) -> got.add(id) && got.add(event));
		row.setOnFocusChangedListener((id, on) -> got.add(id) && got.add(on));

		KeyEvent key = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER);
		// The row is expected to answer false even though the key listener returned true.
		assertFalse(row.dispatchKeyEvent(key));
		row.setKeepFocusDisable(true);
		row.setMFocus(true);
		// The key listener's arguments land at indexes 0 and 1, and the focus listener's at 2 and
		// 3.
		assertEquals("Gateway", got.get(0));
		assertSame(key, got.get(1));
		assertEquals(List.of("Gateway", true), got.subList(2, 4));
		// kept unfocused: drawn grey although the listener heard true
		assertEquals(GREY, title.getCurrentTextColor());
	}
}
