/*
 * Click handler for Wi-Fi list rows; all it does is write a debug log line tagged "click".
 */
package com.brimerix.adapter;

import android.util.Log;
import android.view.View;

class WifiItemClickListener implements View.OnClickListener {
	final WifiListAdapter adapter;
	
	WifiItemClickListener(WifiListAdapter adapter) {
		this.adapter = adapter;
	}
	@Override
	public void onClick(View v) {
		Log.d("click", "click");
		
	}
	
}
