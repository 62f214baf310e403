/*
 * Speed test page. On create it shows the local IP, MAC, first DNS server and gateway, using zero
 * placeholders for any that are missing. It then starts SpeedDownloader on a fixed URL, with
 * SpeedMessageSender as the download listener. SpeedHandler and SpeedMessageSender are built with
 * this activity, and speedTable, mindText, handler, setSpeedProgress and showTestFinished are
 * package-private so they can reach them. Back stops the download and finishes the page; onDestroy
 * stops it again.
 */
package com.brimerix.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import com.net.core.Logger;
import com.net.core.NetworkInfo;
import com.brimerix.activity.netspeed.SpeedDownloader;
import com.brimerix.activity.netspeed.SpeedListener;
import com.brimerix.baseView.RoundCornerView;
import com.brimerix.baseView.SpeedInfoText;
import com.brimerix.baseView.SpeedTable;
import com.brimerix.common.KeyMapper;
import com.brimerix.common.PageSettingType;
import com.brimerix.common.Registry;
import com.brimerix.setting.HeliosApplication;
import com.brimerix.setting.R;
import com.brimerix.ui.MTextView;

public class SettingNetSpeedActivity extends BaseActivity {

	SpeedTable speedTable;
	private SpeedInfoText infoText;
	private SpeedDownloader downloader = null;

	private RoundCornerView bigCell, smallCell;

	MTextView mindText;

	public final String TAG = "SettingNetSpeedActivity";

	/**
	 * Created at construction with this activity, so it exists before onCreate runs.
	 */
	Handler handler = new SpeedHandler(this);

	/**
	 * Passed to the downloader in startDownload; it is built with this activity.
	 */
	private SpeedListener downloadListener = new SpeedMessageSender(this);

	/**
	 * 退出测速页面以及结束测速下载
	 */
	private void exitPage() {
		// The downloader is null only if startDownload never ran.
		if(downloader != null)
			downloader.stop();
		Registry.getPageHelper()
				.finishPage(PageSettingType.PAGE_SETTING_SPEED);
	}

	private void initViews() {
		mindText = (MTextView) findCustomView(R.id.setting_speed_mind);
		speedTable = (SpeedTable) findCustomView(R.id.setting_speed_view_table);
		infoText = (SpeedInfoText) findCustomView(R.id.setting_speed_view_infotext);
		bigCell = (RoundCornerView) findCustomView(R.id.setting_speed_big);
		smallCell = (RoundCornerView) findCustomView(R.id.setting_speed_small);

		// Network info is filled in and the download started before the two cells get their view
		// type.
		showNetworkInfo();
		startDownload();
		bigCell.setViewType(0);
		smallCell.setViewType(0);
	}

	/**
	 * 设置网速进度表
	 */
	final void setSpeedProgress(int speed) {
		// Takes the speed value as given; this method does no scaling.
		speedTable.setSpeed(speed);
	}

	/**
	 * 显示网络固定信息
	 */
	private void showNetworkInfo() {
		String ip = NetworkInfo.getLocalIp();
		String mac = NetworkInfo.getMacAddress2(this);
		// Only the first DNS entry is shown, so the returned array must have at least one element.
		String dns = NetworkInfo.getDnsServers()[0];
		String gateway = NetworkInfo.getGateway();

		// Each missing or empty value is replaced, so setInfo always receives four non-null
		// strings.
		if (ip == null || "".equals(ip)) { // 如果无法获取IP地址
			ip = "0.0.0.0";
		}

		if (mac == null || "".equals(mac)) { // 如果无法获取MAC地址
			mac = "00:00:00:00:00:00";
		}

		if (dns == null || "".equals(dns)) {
			dns = "0.0.0.0";
		}

		if (gateway == null || "".equals(gateway)) {
			gateway = "0.0.0.0";
		}

		infoText.setInfo(ip, mac, dns, gateway);
	}

	/**
	 * 开始下载
	 */
	private void startDownload() {
		// Created once and kept, so a second call restarts the same downloader with the same
		// listener.
		if (downloader == null)
			downloader = new SpeedDownloader(this, downloadListener);
		downloader.start("http://down.tvmore.com.cn/MoreTV_TVApp_2_0_Android/20150207/MoreTVApp2.5_general_2.5.2_0207_update.apk");
	}

	final void showTestFinished() {
		// Marks the end of the test in the log under this page's tag, then shows the finished
		// text.
		Logger.info(TAG, "finish:---=");
		mindText.setVisibility(View.VISIBLE);
		mindText.setText("测速完成");
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// The base class forwards the key to KeyEmulator first; only back is reported as handled,
		// and every other key returns false.
		super.dispatchKeyEvent(event);
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			switch (KeyMapper.mapKeyCode(event)) {
			case KeyEvent.KEYCODE_BACK:
				exitPage();
				return true;
			default:
				break;
			}
		}
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		HeliosApplication.applyDensity(this);
		setContentView(R.layout.view_setting_speed);
		initViews();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (downloader != null)
			downloader.stop();
	}
	
}
