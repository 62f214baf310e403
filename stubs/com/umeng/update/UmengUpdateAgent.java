// Stand-in for the update service (com.umeng.update): the service is not rebuilt, and a check finds
// no update.
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {

	/**
	 * Ignores onlyWifi, whereas Umeng's agent uses it to limit update checks to Wi-Fi.
	 */
	public static void setUpdateOnlyWifi(boolean onlyWifi) {
	}

	public static void update(Context context) {
	}
}
