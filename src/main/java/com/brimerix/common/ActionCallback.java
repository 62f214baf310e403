/*
 * Single-method callback that MessageHandler runs for a completed action on what 5.
 */
package com.brimerix.common;

public interface ActionCallback {

	public void onDone();
}
