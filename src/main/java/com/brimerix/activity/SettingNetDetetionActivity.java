/*
 * Runs a staged network diagnosis driven by callbacks. resetDetection sets state 0 and starts the
 * device stage. DetectionCallback starts a poll when that stage ends, and on timeout
 * DetectionTaskCallback checks for a local IPv4 address and moves to state 1. After the connect
 * stage begins, the next timeout runs PingTester, whose result reaches DetectionStatusListener.
 * Views, state and errorCode are package-private so these helper classes can read and change them;
 * pressing back or destroying the page stops the timer and detaches the ping listener.
 */
package com.brimerix.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import com.net.core.TimeoutListener;
import com.net.core.TimeoutTimer;
import com.brimerix.activity.netspeed.PingListener;
import com.brimerix.activity.netspeed.PingTester;
import com.brimerix.baseView.TestingImageManager;
import com.brimerix.baseView.TestingImageManagerListener;
import com.brimerix.baseView.TestingTextManager;
import com.brimerix.common.KeyMapper;
import com.brimerix.common.PageSettingType;
import com.brimerix.common.Registry;
import com.brimerix.setting.HeliosApplication;
import com.brimerix.setting.R;
import com.brimerix.ui.MTextView;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

import org.apache.http.conn.util.InetAddressUtils;

public class SettingNetDetetionActivity extends BaseActivity {

	TestingImageManager statusView;
	TestingTextManager textManager;
	MTextView mindText;
	PingTester connectionChecker;

	private TimeoutTimer pollTimer = null;

	/**
	 * Read by DetectionTaskCallback: 0 means the address check comes next, 1 means the ping comes
	 * next.
	 */
	int state = 0;
	/**
	 * -1 until DetectionStatusListener stores a ping result.
	 */
	int errorCode = -1;

	/**
	 * 开始轮询程序
	 */
	final void startPolling() {
		// Reuses an existing timer; one is created only on first use or after stopPolling has
		// dropped the old one.
		if (pollTimer == null)
			pollTimer = new TimeoutTimer();
		pollTimer.start(2000, pollCallback);
	}

	/**
	 * 停止轮询程序
	 */
	private void stopPolling() {
		// Only a running timer is cancelled and dropped; a timer that has already fired is kept
		// and reused by the next startPolling.
		if (pollTimer != null && pollTimer.isRunning()) {
			pollTimer.cancel();
			pollTimer = null;
		}
	}

	private void initViews() {
		mindText = (MTextView) findCustomView(R.id.setting_detetion_text_mind);
		statusView = (TestingImageManager) findCustomView(R.id.setting_detetion_view_status);
		textManager = (TestingTextManager) findCustomView(R.id.setting_detetion_view_textmanager);

		// statusCallback is already set here, because field initializers run when the activity is
		// constructed, before onCreate.
		statusView.setCallback(statusCallback);
		textManager.setDefaultTexts();
		connectionChecker = new PingTester();
	}

	/**
	 * 释放资源
	 */
	private void releaseResources() {
		stopPolling();
		if (connectionChecker != null) {
			// Detaches the ping listener before the tester is dropped.
			connectionChecker.clearListener();
			connectionChecker = null;
		}
	}

	/**
	 * 重置网络检测进程
	 */
	public void resetDetection() {
		state = 0;
		// Restarts from the device stage; DetectionCallback.onDevicesChecked then sets state 0
		// again and starts the first poll.
		statusView.startDevices();
	}

	/**
	 * These three helpers are built with this activity, so they can reach its package-private
	 * fields.
	 */
	private TestingImageManagerListener statusCallback = new DetectionCallback(this);

	private TimeoutListener pollCallback = new DetectionTaskCallback(this);

	PingListener listener = new DetectionStatusListener(this);


	/**
	 * 获取本地IP地址
	 */
	public String getLocalIpAddress() {
		try {
			// Returns the first non-loopback IPv4 address, in the order the interfaces and
			// addresses are listed; IPv6 and loopback addresses are skipped, and the method
			// returns null if none is found or a SocketException occurs.
			for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
				NetworkInterface intf = en.nextElement();
				for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements();) {
					InetAddress inetAddress = enumIpAddr.nextElement();
					if (!inetAddress.isLoopbackAddress()) {
						if(InetAddressUtils.isIPv4Address(inetAddress.getHostAddress())) {  
					          return inetAddress.getHostAddress();  
					    }  
					}
				}
			}
		} catch (SocketException ex) {
			ex.printStackTrace();
		}
		return null;
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// The base class passes the key on to KeyEmulator; returning true below reports every key
		// as handled.
		super.dispatchKeyEvent(event);
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			switch (KeyMapper.mapKeyCode(event)) {
			case KeyEvent.KEYCODE_BACK:
				Registry.getPageHelper().finishPage(
						PageSettingType.PAGE_SETTING_DETETION);
				// onDestroy calls releaseResources again; the null checks there make the second
				// call do nothing.
				releaseResources();
				break;
			default:
				break;
			}
		}
		return true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		HeliosApplication.applyDensity(this);
		setContentView(R.layout.view_setting_detetion);
		initViews();
		resetDetection();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		releaseResources();
	}
}
