/*
 * Receives TestingImageManager's events: each tile's reveal ending, and link failures.
 */
package com.brimerix.baseView;

public interface TestingImageManagerListener{
	void onDevicesChecked();
	void onConnectStarted();
	void onServerStarted();
	void onServerFailed();
	void onConnectFailed();
}
