/*
 * Callback given a request's RequestState by HttpResponseListener and MessageHandler what 2.
 */
package com.brimerix.common;

import com.net.core.RequestState;

public interface StateCallback {

	public void onStateChanged(RequestState state);
}
