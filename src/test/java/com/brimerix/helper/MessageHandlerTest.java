/*
 * Sends messages to the handler that Registry hands out and runs them by idling the main looper,
 * because Robolectric's paused looper holds queued messages until then. what 2 is expected to
 * report a CompletionTask's state to its listener, and what 3 to pass a CallbackTask's type and
 * data to its callback. what 5 is expected to run a CompletionTask's completion, and what 4 to pop
 * a page. state and done are each sent twice, yet the test expects one call from each.
 */
package com.brimerix.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.brimerix.common.CallbackTask;
import com.brimerix.common.CompletionTask;
import com.brimerix.common.PageSettingType;
import com.brimerix.common.Registry;
import com.net.core.RequestState;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-mdpi")
public class MessageHandlerTest {
	private final Handler handler = Registry.getHandler();

	private void send(int what, Object obj) {
		Message.obtain(handler, what, obj).sendToTarget();
	}

	@Test
	public void callbacksFireWithPayloadAndOnlyOnce() {
		List<Object> got = new ArrayList<>();
		CompletionTask state = new CompletionTask();
		state.state = RequestState.STATE_ERROR;
		state.listener = got::add;
		CompletionTask done = new CompletionTask();
		done.completion = () -> got.add("done");
		// This listener must stay silent: its text in the list would mean that what 5 also
		// reported the state.
		done.listener = s -> got.add("state fired by 5");
		CallbackTask task = new CallbackTask();
		task.data = "result";
		// type is never set, so the callback is expected to see null, which string concatenation
		// prints as "null".
		task.callback = (type, data) -> got.add(type + ":" + data);

		send(2, state);
		send(2, state);
		send(3, task);
		send(5, done);
		send(5, done);
		shadowOf(Looper.getMainLooper()).idle();
		// The expected order follows the order of sending, and no message runs before idle().
		assertEquals(List.of(RequestState.STATE_ERROR, "null:result", "done"), got);
	}

	@Test
	public void what4PopsPage() {
		Activity page = Robolectric.buildActivity(Activity.class).setup().get();
		Registry.getPageHelper().addActivity(page);
		// The same what 4 that finishPage drops in ActivityStackTest; here it is expected to
		// finish the page added just before.
		send(4, PageSettingType.PAGE_SETTING_SPEED);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(page.isFinishing());
	}
}
