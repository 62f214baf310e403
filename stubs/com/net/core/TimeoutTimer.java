// Replacement for the app's core network library (com.net.core): a one-shot timer that calls its
// listener on the main thread.
package com.net.core;

import android.os.Handler;
import android.os.Looper;

public class TimeoutTimer {

	private final Handler handler = new Handler(Looper.getMainLooper());
	private Runnable pending = null;

	/**
	 * Calls listener.onTimeout once after ms; a timer still pending is dropped first.
	 */
	public void start(long ms, final TimeoutListener listener) {
		cancel();
		pending = new Runnable() {
			@Override
			public void run() {
				pending = null;
				listener.onTimeout();
			}
		};
		handler.postDelayed(pending, ms);
	}

	public boolean isRunning() {
		return pending != null;
	}

	public void cancel() {
		if (pending != null) {
			handler.removeCallbacks(pending);
			pending = null;
		}
	}
}
