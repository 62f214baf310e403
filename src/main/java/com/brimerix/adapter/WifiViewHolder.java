/*
 * Holds a Wi-Fi row's SSID text, status badge and strength image. They are looked up once when the
 * holder is built, and the fields are package-private so WifiListAdapter can set them directly
 * while binding.
 */
package com.brimerix.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brimerix.setting.R;

public class WifiViewHolder extends RecyclerView.ViewHolder {
	
	TextView ssidView, statusView;
	ImageView strengthView;

	public WifiViewHolder(View view) {
		super(view);
		
		ssidView = (TextView) view.findViewById(R.id.wifi_item_ssid);
		statusView = (TextView) view.findViewById(R.id.wifi_item_status);
		strengthView = (ImageView) view.findViewById(R.id.wifi_item_strength);
	}

}
