// Stand-in for the analytics service (com.umeng.analytics): the service is not rebuilt, and page
// sessions are not recorded.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

	/**
	 * Empty in this stub, whereas Umeng's agent starts a page session here, which onPause ends.
	 */
	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}
}
