package com.brimerix.core.event;

/**
 * EventManager packs its listener with each polled event into one of these per message.
 */
public class EventMessage {
	public EventListener listener;
	public EventData event;
}
