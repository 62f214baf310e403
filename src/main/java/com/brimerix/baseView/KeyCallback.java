/*
 * Handler for a key event tagged with a string id; it returns a boolean.
 */
package com.brimerix.baseView;

import android.view.KeyEvent;

public interface KeyCallback {
	public boolean onKey(String id,KeyEvent event);
}
