/*
 * Runs a polling loop that moves EventData items from a shared queue to an Android Handler. The
 * constructor hands the manager to NetRequest.execute. run() then takes the oldest queued event
 * under the queue's lock, pairs it with the listener in an EventMessage and sends it with the
 * configured what code. Handler and what are read on every pass, so setHandler decides where the
 * next event goes.
 */
package com.brimerix.event.base;

import android.os.Handler;
import android.os.Message;

import com.brimerix.core.event.EventData;
import com.brimerix.core.event.EventListener;
import com.brimerix.core.event.EventMessage;
import com.net.core.NetRequest;

import java.util.ArrayList;

/**
 * EventManager事件管理者开一个线程查看是否有事件需要执行
 */
public class EventManager implements Runnable {
	private String tag = "EventManager";
	/**
	 * Raw list of EventData in arrival order; the loop reads and removes from it only inside
	 * synchronized (queue).
	 */
	private ArrayList queue = new ArrayList();
	private boolean running = false;

	private EventListener listener = null;
	private Handler handler = null;

	/** Message what */
	private int what = -1;

	/**
	 * The polling loop starts at once. An event taken off the queue while handler is null is
	 * dropped, not requeued.
	 */
	public EventManager(EventListener listener) {
		this.running = true;
		this.listener = listener;
		NetRequest.execute(this);
	}

	public void setHandler(Handler h, int what) {
		this.handler = h;
		this.what = what;
	}

	public void run() {

		// At most one event per pass; the one-second sleep happens only when the queue is empty,
		// so a backlog drains without pauses.
		while (running) {
			EventData event = null;
			/** ArrayList非线程安全，此处需要同步 */
			synchronized (queue) {
				if (queue.size() > 0) {
					event = (EventData) queue.get(0);
					// Taking index 0 and removing it makes the queue first in, first out.
					queue.remove(0);
				}
			}
			if (handler != null && listener != null && event != null) {
				EventMessage msg = new EventMessage();
				msg.listener = listener;
				msg.event = event;
				// The handler's thread receives listener and event together as the message object.
				Message m = Message.obtain(handler, what, msg);
				handler.sendMessage(m);
			}

			if (queue.size() == 0) {
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
				}
			}
		}

	}
}
