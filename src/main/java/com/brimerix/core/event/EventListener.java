/*
 * Single-method callback interface that receives an EventData for handling.
 */
package com.brimerix.core.event;

/**事件监听者*/
public interface EventListener {
	public void onEvent(EventData event);
}
