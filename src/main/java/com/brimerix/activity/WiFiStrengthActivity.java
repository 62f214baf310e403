/*
 * Lists nearby Wi-Fi access points in a one-row horizontal grid. On create it sets up the grid and
 * adapter, or shows a toast when the device has no Wi-Fi hardware. When the base class reports
 * Wi-Fi as ready, the latest scan results and connection info are pushed into the adapter.
 */
package com.brimerix.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Toast;

import com.baseView.scroll.GridViewLayoutManager;
import com.baseView.scroll.HorizontalGridView;
import com.brimerix.adapter.WifiListAdapter;
import com.brimerix.setting.R;
import com.brimerix.util.WifiChannelUtils;
import com.brimerix.view.ListDividerDecoration;

public class WiFiStrengthActivity extends WifiBaseActivity {

	HorizontalGridView recyclerView;
	private WifiListAdapter adapter;
	
	@Override
	protected void onWifiReady() {
		// The adapter exists only when Wi-Fi hardware is present, so this check matches the one in
		// onCreate.
		if (!noWifiHardware) {
			adapter.updateData(wifiManager.getScanResults(), wifiManager.getConnectionInfo());
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wifi_strength);
		recyclerView = (HorizontalGridView) findViewById(R.id.wifi_list_recyclerview);
		if (noWifiHardware) {
			Toast.makeText(this, "该设备不支持WIFI", Toast.LENGTH_LONG).show();
			
		} else {
			GridViewLayoutManager mLayoutManager = (GridViewLayoutManager) recyclerView.getLayoutManager();
			// Item spacing is 10 dp, converted to pixels for the layout manager.
			mLayoutManager.setItemMargin(WifiChannelUtils.dipToPx(this, 10.0F));
			mLayoutManager.setScrollMode(1);
			recyclerView.setNumRows(1);
			adapter = new WifiListAdapter();
			recyclerView.setAdapter(adapter);
			
			ListDividerDecoration decoration = new ListDividerDecoration(this, R.drawable.wifi_list_divider);
			recyclerView.addItemDecoration(decoration);
			
			// Tells RecyclerView that data changes never change its size, so the list is not laid
			// out again as a whole when the adapter is notified.
			recyclerView.setHasFixedSize(true);
			recyclerView.setClipToPadding(false);
			recyclerView.setFocusable(true);
			// Rows get focus first; the grid takes focus itself only if no row does.
			recyclerView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
		}
	}

}
