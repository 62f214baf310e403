/*
 * Callback given a task type and result, invoked by MessageHandler for what 3.
 */
package com.brimerix.common;

public interface TaskCallback {

	public void onTaskResult(TaskType type, Object data);
}
