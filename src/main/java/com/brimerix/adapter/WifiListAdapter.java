/*
 * Adapter showing nearby Wi-Fi access points from scan results. updateData replaces the list and
 * the connection info and then rebinds every row. Each row shows the SSID with a connected or lock
 * icon, a signal image level, and a strong, fair or weak badge. New rows are made focusable and
 * get logging click and focus listeners.
 */
package com.brimerix.adapter;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brimerix.setting.R;

import java.util.List;

public class WifiListAdapter extends RecyclerView.Adapter {

	/**
	 * Raw list of ScanResult; it is null until updateData is called, and getItemCount then returns
	 * 0.
	 */
	private List results;
	private WifiInfo connectionInfo;
	

	@Override
	public int getItemCount() {
		return results != null ? results.size() : 0;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return inflateViewHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int itemPosition) {
		// The cast holds because every holder is created by inflateViewHolder.
		bindItem((WifiViewHolder) holder, itemPosition);
	}
	
	public void bindItem(WifiViewHolder holder, int position) {
		ScanResult result = (ScanResult) results.get(position);
		// The lock icon is the default for every row that does not match the connected BSSID.
		int drawableId = R.drawable.network_wifi_icon_lock;
		
		// A row counts as connected when the current connection's BSSID ends with the row's BSSID.
		if (connectionInfo != null && connectionInfo.getBSSID() != null
				&& connectionInfo.getBSSID().endsWith(result.BSSID)) {
			drawableId = R.drawable.network_wifi_icon_connected;
		}
		holder.ssidView.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0);
		holder.ssidView.setText(result.SSID);
		
		// Maps the RSSI onto 6 levels, 0 to 5.
		int level = WifiManager.calculateSignalLevel(result.level, 6);
		holder.strengthView.setImageLevel(level);
		
		// Only level 5 is shown as strong, 3 and 4 as fair (both with the green background), and 0
		// to 2 as weak with the red background.
		if (level > 4) {
			holder.statusView.setText("强");
			holder.statusView.setBackgroundResource(R.drawable.wifi_status_green_bg);
			
		} else if (level > 2) {
			holder.statusView.setText("一般");
			holder.statusView.setBackgroundResource(R.drawable.wifi_status_green_bg);
			
		} else {
			holder.statusView.setText("弱");
			holder.statusView.setBackgroundResource(R.drawable.wifi_status_red_bg);
		}
	}
	
	public void updateData(List results, WifiInfo connectionInfo) {
		this.results = results;
		this.connectionInfo = connectionInfo;
		// Stores the given list rather than a copy, then rebinds all rows.
		notifyDataSetChanged();
	}
	
	public WifiViewHolder inflateViewHolder(ViewGroup viewGroup, int type) {
		// Inflated against the parent so its layout params apply, but not attached, because
		// RecyclerView adds the view itself.
		View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.wifi_list_item, viewGroup, false);
		// Rows can take focus in both key and touch mode, which D-pad navigation needs to move
		// between them.
		itemView.setFocusable(true);
		itemView.setFocusableInTouchMode(true);
		itemView.setOnClickListener(new WifiItemClickListener(this));
		itemView.setOnFocusChangeListener(new WifiItemFocusListener(this));
		
		
		return new WifiViewHolder(itemView);
	}
}
