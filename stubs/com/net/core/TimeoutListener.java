// Replacement for the app's core network library (com.net.core): the callback of TimeoutTimer.
package com.net.core;

public interface TimeoutListener {
	public void onTimeout();
}
