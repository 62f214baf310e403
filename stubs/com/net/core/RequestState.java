// Replacement for the app's core network library (com.net.core): the outcome of a request.
package com.net.core;

public enum RequestState {
	STATE_SUCCESS,
	STATE_ERROR;
}
