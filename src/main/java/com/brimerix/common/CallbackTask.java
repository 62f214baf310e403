/*
 * Message payload that MessageHandler delivers for what 3 by passing type and data to callback.
 */
package com.brimerix.common;

public class CallbackTask {

	public TaskCallback callback;
	public TaskType type;
	public Object data;
}
