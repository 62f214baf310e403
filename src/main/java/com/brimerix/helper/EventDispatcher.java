/*
 * Routes events by type: the three network types start a request through NetRequest and store the
 * event in EventHelper's pendingRequests under the returned sequence, so HttpResponseListener can
 * find it when the result arrives. The thread type gives its callback and parameter to the event's
 * ErrorHolder and runs that through NetRequest.execute. Any other type is ignored.
 */
package com.brimerix.helper;

import com.net.core.NetRequest;
import com.net.core.ResultCallback;
import com.brimerix.common.ActionCallback;
import com.brimerix.core.event.EventData;
import com.brimerix.core.event.EventKey;
import com.brimerix.core.event.EventListener;
import com.brimerix.core.event.EventType;
import com.brimerix.error.ErrorHolder;

class EventDispatcher implements EventListener {

	final EventHelper owner;

	EventDispatcher(EventHelper eventHelper) {
		this.owner = eventHelper;
	}

	@Override
	public void onEvent(EventData eventData) {
		EventType eventType = eventData.getEventType();
		switch (eventType) {
			case KEY_EVENT_HTTP:{
				int sequence = NetRequest.requestHttp((String) eventData.getValue(EventKey.KEY_URL_HTTP),
						(ResultCallback) eventData.getValue(EventKey.KEY_CALLBACK_HTTP));
				// Keyed by sequence; a repeated sequence replaces the earlier event.
				this.owner.pendingRequests.put(Integer.valueOf(sequence), eventData);
			}
				break;
			case KEY_EVENT_HTTPS: {
				int sequence = NetRequest.requestHttps((String) eventData.getValue(EventKey.KEY_URL_HTTP),
						(ResultCallback) eventData.getValue(EventKey.KEY_CALLBACK_HTTP));
				this.owner.pendingRequests.put(Integer.valueOf(sequence), eventData);
			}
				break;
			case KEY_EVENT_THREAD: {
				ErrorHolder errorHolder = (ErrorHolder) eventData.getValue(EventKey.KEY_PARSER);
				// Without a parser the thread event is dropped and its callback never runs.
				if (null != errorHolder) {
					errorHolder.setError((ActionCallback) eventData.getValue(EventKey.KEY_CALLBACK),
							(String) eventData.getValue(EventKey.KEY_THREAD_PARAM));
					NetRequest.execute(errorHolder);
				}
			}
				break;
			case KEY_EVENT_SYNCHTTP: {
				// Reads the same URL and callback keys as the HTTP and HTTPS cases; only the
				// NetRequest call differs.
				int sequence = NetRequest.requestHttpKeepAlive((String) eventData.getValue(EventKey.KEY_URL_HTTP),
						(ResultCallback) eventData.getValue(EventKey.KEY_CALLBACK_HTTP));
				this.owner.pendingRequests.put(Integer.valueOf(sequence), eventData);
			}
				break;
			default:
				break;
		}
	}
}
