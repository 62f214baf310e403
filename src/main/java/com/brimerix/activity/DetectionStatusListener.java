/*
 * Receives the ping result, stores its error code on the diagnosis page, and posts a
 * ConnectionCheckTask to the UI thread.
 */
package com.brimerix.activity;

import com.brimerix.activity.netspeed.PingListener;

class DetectionStatusListener implements PingListener {
	final SettingNetDetetionActivity activity;
	
	DetectionStatusListener(SettingNetDetetionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(int errorCode) {

		activity.errorCode = errorCode;
		activity.runOnUiThread(new ConnectionCheckTask(this));
	}
}
