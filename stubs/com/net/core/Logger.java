// Replacement for the app's core network library (com.net.core): logging, written to android.util.Log.
package com.net.core;

import android.util.Log;

public class Logger {

	public static void info(String tag, String msg) {
		Log.i(tag, msg);
	}

	public static void warn(String tag, String msg) {
		Log.w(tag, msg);
	}
}
