/*
 * Handler for an on or off change tagged with a string id; it returns a boolean.
 */
package com.brimerix.baseView;

public interface ToggleCallback {
	public boolean onToggle(String id,boolean on);
}
