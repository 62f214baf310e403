/*
 * Runs on each poll timeout of the diagnosis page and branches on activity.state. In state 0 it
 * looks for a local IPv4 address: if found, it marks the first row done, starts the connect
 * animation and moves to state 1; otherwise it reports a failed connect. In state 1 it starts the
 * ping.
 */
package com.brimerix.activity;

import com.net.core.TimeoutListener;

class DetectionTaskCallback implements TimeoutListener {
	
	final SettingNetDetetionActivity activity;
	
	DetectionTaskCallback(SettingNetDetetionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTimeout() {
		if (activity.state == 0) {
			// 如果获取到IP地址，开始访问服务器
			if (activity.getLocalIpAddress() != null) {
				activity.textManager.setStatus(0, 0);
				activity.statusView.startConnect();
				activity.state = 1;
			} else {
				activity.statusView.connectFailed();
			}
		} else if (1 == activity.state) {
			activity.connectionChecker.start(activity.listener);
		}
	}
}
