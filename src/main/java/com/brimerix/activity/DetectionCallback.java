/*
 * Turns the status view's stage events into steps of the diagnosis page. A finished device check
 * resets the stage to 0 and starts a poll. A started connect marks the first row done and polls
 * again. The server result sets the third row's status, and a failed connect shows a message.
 */
package com.brimerix.activity;

import android.view.View;

import com.brimerix.baseView.TestingImageManagerListener;

class DetectionCallback implements TestingImageManagerListener {
	
	final SettingNetDetetionActivity activity;
	
	DetectionCallback(SettingNetDetetionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDevicesChecked() {
		activity.state = 0;
		activity.startPolling();
		activity.mindText.setText("正在诊断网络连接状态...");
	}

	@Override
	public void onConnectStarted() {
		activity.textManager.setStatus(1, 0);
		activity.startPolling();
		activity.mindText.setText("正在诊断服务器解析状态...");
	}

	@Override
	public void onServerStarted() {
		activity.textManager.setStatus(2, 0);
		activity.mindText.setVisibility(View.VISIBLE);
		activity.mindText.setText("网络诊断完成，网络情况良好");
	}

	@Override
	public void onServerFailed() {
		activity.textManager.setStatus(2, 1);
	}

	@Override
	public void onConnectFailed() {
		activity.mindText.setVisibility(View.VISIBLE);
		activity.mindText.setText("网络未连接，请连接网络");
	}
}
