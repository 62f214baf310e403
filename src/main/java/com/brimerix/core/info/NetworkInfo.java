/*
 * Holds a network entry's name, address and two pairs of int icon ids, a plain pair and a detail
 * pair; each selector returns the alternate id of its pair when passed true, otherwise the primary
 * one.
 */
package com.brimerix.core.info;

public class NetworkInfo {
	private String name;
	private int primaryDetailIcon;
	private int alternateDetailIcon;
	private int primaryIcon;
	private int alternateIcon;
	private String address;

	public int selectIcon(boolean alternate) {
		return alternate ? alternateIcon : primaryIcon;
	}

	public String getName() {
		return name;
	}

	public int selectDetailIcon(boolean alternate) {
		return alternate ? alternateDetailIcon : primaryDetailIcon;
	}

	public String getAddress() {
		return address;
	}
}
