/*
 * Message payload for MessageHandler: listener is used on what 2, completion on what 5.
 */
package com.brimerix.common;

import com.net.core.RequestState;

public class CompletionTask {

	public StateCallback listener;
	public ActionCallback completion;
	public RequestState state;
}
