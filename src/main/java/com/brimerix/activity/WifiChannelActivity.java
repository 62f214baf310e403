/*
 * Shows which Wi-Fi channel the connected network uses and how crowded it is, plus a row of up to
 * five channel cells. onCreate loads channels 1 to 11 as candidate unused channels and sets up a
 * spinning refresh animation. Each onWifiReady stops the spin, groups scan results by channel,
 * sorts the used channels with ChannelComparator, and fills the connected cell and its
 * description. It then drops seen channels from the unused list and rebuilds the row, showing
 * unused channels before used ones.
 */
package com.brimerix.activity;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brimerix.setting.R;
import com.brimerix.util.WifiChannelUtils;
import com.brimerix.view.WiFiChannelCellView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

public class WifiChannelActivity extends WifiBaseActivity {

	WiFiChannelCellView currentCell;
	TextView ssidInfoText, descriptionText;
	LinearLayout channelContainer;
	View refreshButton, refreshImage;
	
	/**
	 * Raw list of Integer channel numbers: 1 to 11 when Wi-Fi hardware exists, empty otherwise.
	 */
	private ArrayList channelNumbers = new ArrayList();

	
	/**
	 * Rotates around the view's own centre (0.5 of its width and height).
	 */
	final RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF,
			0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
	
	@Override
	protected void onWifiReady() {
		rotateAnimation.cancel();
		WifiInfo connectionInfo = wifiManager.getConnectionInfo();
		// Only bssid starts as null; ssid is set only in the connected branch below.
		String ssid, bssid = null;
		
		// Any non-null connection info marks the cell as in use, even if the connected network is
		// not found among the scan results.
		if (connectionInfo != null) {
			currentCell.setIsUsing(true);
			ssid = connectionInfo.getSSID();
			
			if (!TextUtils.isEmpty(ssid)) {
				// Example: an SSID reported as "home" with quotes is shown as home.
				ssidInfoText.setText("已连接：" + ssid.replace("\"", ""));
			}
			bssid = connectionInfo.getBSSID();
			
		} else {
			currentCell.setIsUsing(false);
			currentCell.setChannelInfo(-1, -1);
		}
		
		List<ScanResult> scanResults = wifiManager.getScanResults();
		// With no scan results the cell row and description keep what the previous scan showed.
		if (scanResults != null && scanResults.size() > 0) {
			
			// Keyed by channel number, with one list of scan results per channel.
			TreeMap<Integer, List<ScanResult>> channelMap = new TreeMap<Integer, List<ScanResult>>();
			List<Integer> usedChannels = null;
			List<ScanResult> channelResults = null;
			
			int connectedFrequency = -1;
			for (ScanResult scanResult : scanResults) {
				
				// 将WiFi热点频率转为信道号
				int channel = WifiChannelUtils.frequencyToChannel(scanResult.frequency);
				// Gets the channel's list or creates it, so each channel has exactly one list that
				// collects all its access points.
				if (channelMap.get(channel) != null) {
					channelResults = channelMap.get(channel);
				} else {
					channelResults = new ArrayList<ScanResult>();
					channelMap.put(channel, channelResults);
				}
				channelResults.add(scanResult);
				// Matches when the result's BSSID ends with the connected BSSID; if several
				// results match, the last one decides connectedFrequency.
				if (bssid != null && scanResult.BSSID.endsWith(bssid)) {
					// 判断是否是当前（已连接）WiFi热点
					connectedFrequency = scanResult.frequency;
					WifiChannelUtils.setConnectedFrequency(connectedFrequency);
				}
			}
			
			// 对已使用的信道排序
			usedChannels = new ArrayList<Integer>();
			for (Integer channel : channelMap.keySet()) {
				usedChannels.add(channel);
			}
			// ChannelComparator receives the map, so the order can depend on each channel's
			// results.
			Collections.sort(usedChannels, new ChannelComparator(this, channelMap));
			
			if (connectedFrequency > -1) {
				// 已连接的信道，进行特殊显示
				currentCell.setIsUsing(true);
				int channel = WifiChannelUtils.frequencyToChannel(connectedFrequency);
				// The size of the connected channel's result list is the AP count shown in
				// currentCell; the channel stays in the map, so it is not listed as unused.
				int count = channelMap.get(channel).size();
				currentCell.setChannelInfo(connectedFrequency, count);
				descriptionText.setText(WifiChannelUtils.getChannelDescription(count));
				
			} else {
				descriptionText.setText("没连上无线路由");
			}
			
			// Channels seen in this scan are dropped from the unused list. The list never grows
			// again.
			channelNumbers.removeAll(channelMap.keySet());
			
			// Example: scans that have seen channels 1, 6 and 11 leave 2, 3, 4, 5, 7, 8, 9 and 10,
			// so unusedCount is 8 and all five cells are unused channels 2, 3, 4, 5 and 7 with
			// count 0.
			int unusedCount = channelNumbers.size();
			int margin = 0;
			// Clears the cells from the previous scan so each refresh replaces the row instead of
			// adding to it.
			channelContainer.removeAllViews();
			
			// Builds up to five cells: unused channels first with count 0, then used channels in
			// comparator order. The first cell gets no left margin.
			for (int i = 0; i < 5 && i < unusedCount + usedChannels.size(); i++) {
				WiFiChannelCellView channelCellView = new WiFiChannelCellView(this);
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				lp.leftMargin = WifiChannelUtils.dipToPx(this, margin);
				channelCellView.setLayoutParams(lp);
				if(i < unusedCount) {
					//未使用信道
					int channel = ((Number) channelNumbers.get(i)).intValue();
					channelCellView.setChannelInfo(WifiChannelUtils.channelToFrequency(channel), 0);
					
				} else {
					//已使用信道
					int key = usedChannels.get(i - unusedCount);
					// A used cell takes the frequency of the channel's first result and the number
					// of results on that channel.
					channelCellView.setChannelInfo(channelMap.get(key).get(0).frequency, channelMap.get(key).size());
				}
				channelContainer.addView(channelCellView);
				margin = margin == 0 ? WifiChannelUtils.dipToPx(this, 8.0F) : margin;
			}
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wifi_channel);
		currentCell = (WiFiChannelCellView) this.findViewById(R.id.channel_current_cell);
		ssidInfoText = (TextView) findViewById(R.id.wifi_ssid_info);
		descriptionText = (TextView) findViewById(R.id.wifi_channel_description);
		channelContainer = (LinearLayout) findViewById(R.id.channel_list_container);
		refreshButton = findViewById(R.id.channel_refresh_btn);
		refreshImage = findViewById(R.id.channel_refresh_btn_img);
		
		// RescanClickListener is built with this activity.
		refreshButton.setOnClickListener(new RescanClickListener(this));
		// One turn takes 300 ms, repeated until onWifiReady cancels the animation when results arrive.
		rotateAnimation.setDuration(300); //ms
		rotateAnimation.setFillAfter(false);
		rotateAnimation.setRepeatCount(Animation.INFINITE);
		if (!noWifiHardware) {
			// The loop stops at i < 12, so channels 1 through 11 are added.
			for (int i = 1; i < 12; i++) {
				channelNumbers.add(i);
			}
		}
		
	}

}
