/*
 * Turns touch presses and releases into emulated key events; dispatchKeyEvent returns false
 * without acting on its event.
 */
package com.brimerix.helper;

import android.view.KeyEvent;
import android.view.MotionEvent;

public class KeyEmulator {

	private static int pendingKeyCode = -1;

	public static boolean dispatchKeyEvent(KeyEvent evt) {
		return false;
	}

	// Turns touch down/up into key down/up events.
	public static boolean dispatchMotionEvent(MotionEvent evt) {

		if (evt.getAction() == MotionEvent.ACTION_DOWN
				|| evt.getAction() == MotionEvent.ACTION_UP) {
			int keyCode = KeyEvent.KEYCODE_DPAD_CENTER;
			boolean restore = true;
			KeyEvent e = null;
			// If pendingKeyCode holds a code, that code is used and left set. Otherwise
			// DPAD_CENTER is used and pendingKeyCode is reset to -1 after dispatch, even just
			// after the up branch stored it.
			if (KeyEmulator.pendingKeyCode != -1) {
				keyCode = KeyEmulator.pendingKeyCode;
				restore = false;
			}
			if (evt.getAction() == MotionEvent.ACTION_DOWN) {
				e = new KeyEvent(KeyEvent.ACTION_DOWN, keyCode);
			} else {
				e = new KeyEvent(KeyEvent.ACTION_UP, keyCode);
				KeyEmulator.pendingKeyCode = keyCode;
			}

			KeyEmulator.dispatchKeyEvent(e);
			if (restore)
				KeyEmulator.pendingKeyCode = -1;
		}
		// Returns false for every action.
		return false;
	}

}
