package com.brimerix.core.info;

/**
 * Each select method returns the alternate field when the flag is true, otherwise the primary one.
 */
public class NetworkInfo {
	private String name;
	private int primaryCount;
	private int alternateCount;
	private int primaryValue;
	private int alternateValue;
	private String address;

	public int selectValue(boolean alternate) {
		return alternate ? alternateValue : primaryValue;
	}

	public String getName() {
		return name;
	}

	public int selectCount(boolean alternate) {
		return alternate ? alternateCount : primaryCount;
	}

	public String getAddress() {
		return address;
	}
}
