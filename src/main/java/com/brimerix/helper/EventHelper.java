/*
 * Creates the EventDispatcher and an EventManager around it, and keeps the map of in-flight
 * requests by sequence that EventDispatcher fills and HttpResponseListener drains via getRequest
 * and removeRequest.
 */
package com.brimerix.helper;

import com.brimerix.common.Registry;
import com.brimerix.core.event.EventData;
import com.brimerix.core.event.EventListener;
import com.brimerix.event.base.EventManager;

import java.util.HashMap;
import java.util.Map;

public class EventHelper {

	private EventManager eventManager = null;

	private EventListener listener = null;

	/**
	 * Package-private so EventDispatcher writes to it directly; a plain, unsynchronized HashMap.
	 */
	Map pendingRequests = new HashMap();

	public EventHelper() {
		this.listener = new EventDispatcher(this);
		this.eventManager = new EventManager(this.listener);
		// Reads the Handler from Registry, so setHandler must run first; MessageHandler treats
		// what 1 as an EventMessage for a listener.
		this.eventManager.setHandler(Registry.getHandler(), 1);
	}

	public EventData getRequest(int sequence) {

		// Unknown sequences return null.
		return this.pendingRequests.containsKey(Integer.valueOf(sequence)) ? (EventData) this.pendingRequests
				.get(Integer.valueOf(sequence)) : null;
	}

	public void removeRequest(int sequence) {
		if (this.pendingRequests.containsKey(Integer.valueOf(sequence)))
			this.pendingRequests.remove(Integer.valueOf(sequence));
	}

}
