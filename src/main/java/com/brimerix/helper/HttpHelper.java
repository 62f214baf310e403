/*
 * Holds one HttpResponseListener, created in the constructor and bound to this helper.
 */
package com.brimerix.helper;

import com.net.core.ResultCallback;

public class HttpHelper {

	private String tag = "HttpHelper";

	private ResultCallback responseListener = null;

	public HttpHelper() {
		this.responseListener = new HttpResponseListener(this);
	}
}
