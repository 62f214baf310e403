/*
 * Home menu. Five focusable tiles grow when they take focus, and each opens its own tool page when
 * clicked. A second back press within three seconds ends the whole process.
 */
package com.brimerix.activity;

import android.animation.TimeInterpolator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Toast;

import com.brimerix.setting.HeliosApplication;
import com.brimerix.setting.R;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity {

	/**
	 * Raw list of the five tile views, in layout order, used only to set up focus handling for
	 * each.
	 */
	protected List items;

	private View networkDiagnosisView, networkSpeedView, 
				networkStrengthView, networkChannelView, networkAboutView;

	/**
	 * One interpolator shared by all tiles' MainFocusListener animations.
	 */
	TimeInterpolator scaleInterpolator = new AccelerateDecelerateInterpolator();

	/**
	 * Starts at 0, so the first back press is always more than 3000 ms later and shows the toast.
	 */
	private long lastBackPressTime = 0;

	@Override
	public void onBackPressed() {
		// Example: a press at t=10000 shows the toast and records 10000; a press at 12500 (2500 ms
		// later) exits; a press at 13500 instead would show the toast again and record 13500.
		if (System.currentTimeMillis() - lastBackPressTime > 3000) {
			Toast.makeText(this, "再按一次返回键退出此应用", Toast.LENGTH_SHORT).show();
			lastBackPressTime = System.currentTimeMillis();
		} else {
			finish();
			// Kills the app's own process, so the whole app stops, not just this page.
			android.os.Process.killProcess(android.os.Process.myPid());
			System.exit(0);
		}
	}

	@Override
	 protected void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
		HeliosApplication.applyDensity(this);
		setContentView(R.layout.activity_main);
		
		items = new ArrayList();
		networkDiagnosisView = findViewById(R.id.network_diagnosis);
		items.add(networkDiagnosisView);	
		networkSpeedView = findViewById(R.id.network_speed);
		items.add(networkSpeedView);
		networkStrengthView = findViewById(R.id.network_strength);
		items.add(networkStrengthView);
		networkChannelView = findViewById(R.id.network_channel);
		items.add(networkChannelView);
		networkAboutView = findViewById(R.id.network_about);
		items.add(networkAboutView);
		
		for (Object o : items) {
			View i = (View) o;
			i.setFocusable(true);

			// Each tile gets its own listener object, but all of them read the same interpolator
			// from this activity.
			i.setOnFocusChangeListener(new MainFocusListener(this));
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
 		MobclickAgent.onPause(this);
	}
 
	@Override
	public void onResume() {
		super.onResume();
 		MobclickAgent.onResume(this);
	}
	
	
	/**
	 * Maps the clicked tile's id to a page class; any other id leaves cls null and nothing starts.
	 */
	public void onclick(View v) {
		Class cls = null;
		switch (v.getId()) {
		case R.id.network_diagnosis:
			cls = SettingNetDetetionActivity.class;
			break;
		case R.id.network_speed:
			cls = SettingNetSpeedActivity.class;
			break;
		case R.id.network_strength:
			cls = WiFiStrengthActivity.class;
			break;
		case R.id.network_channel:
			cls = WifiChannelActivity.class;
			break;
		case R.id.network_about:
			cls = AboutActivity.class;
			break;
		}
		if (cls != null) {
			startActivity(new Intent(this, cls));
		}
	}

}
