/*
 * Checks that KeyMapper.mapKeyCode turns ESCAPE into BACK and DPAD_CENTER into ENTER, and returns
 * any other code, such as ENTER, DPAD_UP or BACK, unchanged. Only key-down events are tried.
 */
package com.brimerix.common;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-mdpi")
public class KeyMapperTest {

	@Test
	public void escapeIsBackCenterAndEnterAreEnterOthersUnchanged() {
		// Each pair is the incoming key code, followed by the code that mapKeyCode must return.
		int[][] cases = { { KeyEvent.KEYCODE_ESCAPE, KeyEvent.KEYCODE_BACK },
				{ KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER },
				{ KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_ENTER },
				{ KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_UP },
				{ KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_BACK } };
		for (int[] c : cases)
			assertEquals(c[1], KeyMapper.mapKeyCode(new KeyEvent(KeyEvent.ACTION_DOWN, c[0])));
	}
}
