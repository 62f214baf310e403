/*
 * Application subclass that, on process start, logs one warning-level line and passes the
 * application context to AppInitializer.init. The static applyDensity forces a display density
 * chosen from the current screen width.
 */
package com.brimerix.setting;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import com.net.core.Logger;
import com.brimerix.helper.AppInitializer;

public class HeliosApplication extends Application {

	@SuppressLint("NewApi")
	public static void applyDensity(Context context) {
		Resources resources = context.getResources();
		Configuration configuration = resources.getConfiguration();
		int width = resources.getDisplayMetrics().widthPixels;

		// Only the width decides: 1920 pixels gives DENSITY_HIGH (240), 1280 gives DENSITY_MEDIUM
		// (160), and exactly 1500 still gives medium.
		int density = width > 1500 ? DisplayMetrics.DENSITY_HIGH : DisplayMetrics.DENSITY_MEDIUM;
		// Configuration.densityDpi exists only from API 17, so older releases patch DisplayMetrics
		// directly, deriving density as dpi/160, e.g. 240/160 = 1.5.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			configuration.densityDpi = density;
			resources.updateConfiguration(configuration, null);
		} else {
			DisplayMetrics metrics = resources.getDisplayMetrics();
			metrics.densityDpi = density;
			metrics.density = density / 160f;
			resources.updateConfiguration(null, metrics);// Notice null.
		}

	}

	@Override
	public void onCreate() {
		super.onCreate();
		Logger.warn("HeliosApplication", "HeliosApplication init");
		AppInitializer.init(getApplicationContext());
	}

}
