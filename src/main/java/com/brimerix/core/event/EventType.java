/*
 * Event kinds; EventData.getEventType returns one of these from its KEY_ID entry.
 */
package com.brimerix.core.event;

public enum EventType {
	KEY_EVENT_SYNCHTTP,
	KEY_EVENT_HTTP,
	KEY_EVENT_HTTPS,
	KEY_EVENT_FILEDL,
	KEY_EVENT_DBSTORE,
	KEY_EVENT_CACHEDB,
	KEY_EVENT_THREAD;
}
