/*
 * Read-only view over a map of event attributes keyed by EventKey; both getters synchronize on the
 * instance.
 */
package com.brimerix.core.event;

import java.util.Map;

public final class EventData {

	private Map values;

	public synchronized EventType getEventType() {
		// A value stored under KEY_ID that is not an EventType throws ClassCastException here.
		return (EventType) getValue(EventKey.KEY_ID);
	}

	public synchronized Object getValue(EventKey key) {
		return values.get(key);
	}

}
