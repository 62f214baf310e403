/*
 * Callbacks that WifiChannelUtils.showEnableDialog invokes, one for each dialog button.
 */
package com.brimerix.view;

/**
 * The two buttons of the dialog that asks to switch Wi-Fi on.
 */
public interface DialogListener {
	public void onEnableConfirmed();

	public void onEnableCancelled();
}
