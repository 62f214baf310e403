/*
 * Finishes a network request: it looks up and removes the pending event for the sequence, then
 * either reports the state to the callback or, on success with a parser, gives the data to the
 * parser and runs it.
 */
package com.brimerix.helper;

import com.net.core.RequestState;
import com.net.core.ResultCallback;
import com.brimerix.common.StateCallback;
import com.brimerix.common.Registry;
import com.brimerix.core.event.EventData;
import com.brimerix.core.event.EventKey;
import com.brimerix.error.ErrorHolder;

class HttpResponseListener implements ResultCallback {

	final HttpHelper owner;

	HttpResponseListener(HttpHelper httpHelper) {
		this.owner = httpHelper;
	}

	@Override
	public void onResult(String data, RequestState state, int sequence) {
		EventData eventData = Registry.getEventHelper().getRequest(sequence);
		// Removed before the null check, so each sequence gets at most one answer.
		Registry.getEventHelper().removeRequest(sequence);
		if (null == eventData) {
			return;
		}
		ErrorHolder errorHolder = (ErrorHolder) eventData.getValue(EventKey.KEY_PARSER);
		StateCallback stateCallback = (StateCallback) eventData.getValue(EventKey.KEY_CALLBACK);

		// Failure states, or success with no parser, go straight to the callback, which may be
		// null.
		if ((state != RequestState.STATE_SUCCESS) || (null == errorHolder)) {
			if (null != stateCallback) {
				stateCallback.onStateChanged(state);
			}
			return;
		}

		errorHolder.setError(stateCallback, data);
		errorHolder.run();

	}
}
