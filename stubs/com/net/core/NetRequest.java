// Replacement for the app's core network library (com.net.core): runs work and HTTP(S) requests on a
// shared pool of daemon threads.
package com.net.core;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class NetRequest {

	private static final ExecutorService pool = Executors.newCachedThreadPool(runnable -> {
		Thread thread = new Thread(runnable, "NetRequest");
		thread.setDaemon(true);
		return thread;
	});

	private static final AtomicInteger sequence = new AtomicInteger();

	public static void execute(Runnable runnable) {
		pool.execute(runnable);
	}

	public static int requestHttp(String url, ResultCallback callback) {
		return request(url, false, callback);
	}

	public static int requestHttps(String url, ResultCallback callback) {
		return request(url, false, callback);
	}

	public static int requestHttpKeepAlive(String url, ResultCallback callback) {
		return request(url, true, callback);
	}

	/**
	 * Fetches url on the pool and calls back with the body, or with STATE_ERROR and null.
	 */
	private static int request(final String url, final boolean keepAlive, final ResultCallback callback) {
		final int seq = sequence.incrementAndGet();
		execute(() -> {
			String body = null;
			try {
				HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
				connection.setRequestProperty("Connection", keepAlive ? "keep-alive" : "close");
				if (connection.getResponseCode() / 100 == 2) {
					try (InputStream in = connection.getInputStream()) {
						ByteArrayOutputStream out = new ByteArrayOutputStream();
						in.transferTo(out);
						body = out.toString("UTF-8");
					}
				}
			} catch (Exception e) {
				Logger.warn("NetRequest", url + ": " + e);
			}
			if (callback != null)
				callback.onResult(body, body != null ? RequestState.STATE_SUCCESS : RequestState.STATE_ERROR, seq);
		});
		return seq;
	}
}
