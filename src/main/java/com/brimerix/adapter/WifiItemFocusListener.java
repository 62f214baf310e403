/*
 * Focus handler for Wi-Fi list rows; it only logs the new focus state at debug level under the tag
 * "focus".
 */
package com.brimerix.adapter;

import android.util.Log;
import android.view.View;

class WifiItemFocusListener implements View.OnFocusChangeListener {
	final WifiListAdapter adapter;
	
	WifiItemFocusListener(WifiListAdapter adapter) {
		this.adapter = adapter;
	}
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		Log.d("focus", hasFocus + "");
	}

}
