package com.brimerix.common;

import android.view.KeyEvent;

public class KeyMapper {

	// Escape acts as back; center and enter both map to enter.
	public static int mapKeyCode(KeyEvent evt) {

		int code = evt.getKeyCode();
		switch (code) {
			case KeyEvent.KEYCODE_ESCAPE:
				code = KeyEvent.KEYCODE_BACK;
				break;
			case KeyEvent.KEYCODE_DPAD_CENTER:
			case KeyEvent.KEYCODE_ENTER:
				code = KeyEvent.KEYCODE_ENTER;
				break;
			default:
				break;

		}

		// Codes other than escape, center and enter come back unchanged.
		return code;

	}

}
