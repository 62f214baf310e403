/*
 * Launch page. It shows its layout, runs an Umeng update check on any network, opens the home
 * menu, and has the page helper finish with a null page type. Pause and resume are reported to the
 * analytics agent.
 */
package com.brimerix.activity;

import android.content.Intent;
import android.os.Bundle;

import com.net.core.Logger;
import com.brimerix.common.Registry;
import com.brimerix.setting.R;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;

public class StartActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Logger.warn("StartActivity", "StartActivity init");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_start);
		
		// false lets the update check run on mobile data as well, not only on Wi-Fi.
		UmengUpdateAgent.setUpdateOnlyWifi(false);
		UmengUpdateAgent.update(this);
		startActivity(new Intent(this, MainActivity.class));
		Registry.getPageHelper().finishPage(null);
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
}
