/*
 * Carries an error message toward a callback. Each setError overload stores its own kind of
 * callback on the shared CompletionTask, marks that task's state as RequestState.STATE_ERROR and
 * keeps the message text, overwriting any earlier message.
 */
package com.brimerix.error;

import com.net.core.RequestState;
import com.brimerix.common.ActionCallback;
import com.brimerix.common.CompletionTask;
import com.brimerix.common.StateCallback;

/**错误传递*/
public class ErrorHolder implements Runnable {

	public CompletionTask result;
	public String message;

	/**
	 * Both fields are non-null from construction, so a reader before any setError sees an empty
	 * message and a fresh task.
	 */
	public ErrorHolder() {
		result = new CompletionTask();
		message = "";
	}

	/** 针对StateCallback的错误传递 */
	public void setError(StateCallback listener, String message) {
		result.listener = listener;
		result.state=RequestState.STATE_ERROR;
		this.message = message;
	}

	/** 针对ActionCallback的错误传递 */
	public void setError(ActionCallback action, String message) {
		result.completion = action;
		result.state=RequestState.STATE_ERROR;
		this.message = message;
	}

	public void run() {
	}

}
