// Replacement for the app's core network library (com.net.core): receives a request's result.
package com.net.core;

public interface ResultCallback {
	public void onResult(String data, RequestState state, int sequence);
}
