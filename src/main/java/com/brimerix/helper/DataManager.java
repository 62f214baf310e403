/*
 * Owns a map that reset and clear both empty; nothing else reads it.
 */
package com.brimerix.helper;

import java.util.HashMap;
import java.util.Map;

public class DataManager {

	private Map data;

	public DataManager() {
		this.data = new HashMap();

	}

	public void reset() {
		this.data.clear();

	}

	public void clear() {
		this.data.clear();

	}

}
