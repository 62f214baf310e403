/*
 * Process-wide store, with every method synchronized on the class, holding the app's shared helper
 * objects under string keys. init must run first: until then get returns null and put does
 * nothing. The typed setters and getters wrap put and get with fixed keys, so each getter returns
 * only what its matching setter stored, and a getter whose setter has not run returns null.
 */
package com.brimerix.common;

import android.os.Handler;

import com.brimerix.helper.ActivityStack;
import com.brimerix.helper.DataManager;
import com.brimerix.helper.DomainHelper;
import com.brimerix.helper.EventHelper;
import com.brimerix.helper.HttpHelper;
import com.brimerix.helper.KeyEmulator;

import java.util.HashMap;
import java.util.Map;

public class Registry {

	/**
	 * Raw map created by init; stays null until init runs.
	 */
	private static Map registry = null;

	public synchronized static void init() {
		// Repeated calls keep the existing map and all of its entries.
		if (null == registry)
			registry = new HashMap();
	}

	public synchronized static Object get(String key) {
		// Null, empty or whitespace-only keys yield null, but other keys are looked up untrimmed,
		// so " a" and "a" are separate entries.
		return null == registry || null == key || 0 == key.trim().length() ? null
				: registry.get(key);
	}

	// A null value removes the key.
	public synchronized static void put(String key, Object val) {
		// Same key check as get: an invalid key or an uninitialized registry makes the write a
		// silent no-op.
		if (null == registry || null == key || 0 == key.trim().length())
			return;
		if (null != val)
			registry.put(key, val);
		else
			registry.remove(key);
	}

	public synchronized static void setHandler(Handler handler) {
		Registry.put("key_Handler", handler);
	}

	public synchronized static Handler getHandler() {
		// The cast throws ClassCastException if put stored another type under this key.
		return (Handler) Registry.get("key_Handler");
	}

	public synchronized static void setPageHelper(ActivityStack helper) {
		Registry.put("key_pageHelper", helper);
	}

	public synchronized static ActivityStack getPageHelper() {
		return (ActivityStack) Registry.get("key_pageHelper");
	}

	public synchronized static void setEventHelper(EventHelper helper) {
		Registry.put("key_eventHelper", helper);
	}

	public synchronized static EventHelper getEventHelper() {
		return (EventHelper) Registry.get("key_eventHelper");
	}

	public synchronized static void setDomainHelper(DomainHelper helper) {
		Registry.put("key_domainHelper", helper);
	}

	public synchronized static DomainHelper getDomainHelper() {
		return (DomainHelper) Registry.get("key_domainHelper");
	}

	public synchronized static void setHttpHelper(HttpHelper helper) {
		Registry.put("key_HttpHelper", helper);
	}

	/**
	 * Key string must match setKeyEmulator exactly, case included.
	 */
	public synchronized static KeyEmulator getKeyEmulator() {
		return (KeyEmulator) Registry.get("key_KeyEmulator");
	}

	public synchronized static void setKeyEmulator(KeyEmulator helper) {
		Registry.put("key_KeyEmulator", helper);
	}

	public synchronized static DataManager getDataManagerHelper() {
		return (DataManager) Registry.get("key_DataManagerHelper");
	}

	public synchronized static void setDataManagerHelper(DataManager helper) {
		Registry.put("key_DataManagerHelper", helper);
	}
}
