/*
 * Dispatches posted messages by what code: 1 delivers an EventMessage to its listener, 2 and 5
 * fire a CompletionTask's state listener or completion, 3 delivers a CallbackTask's result, and 4
 * finishes a page through ActivityStack. Null payloads are skipped and unknown codes ignored.
 */
package com.brimerix.helper;

import android.os.Handler;
import android.os.Message;

import com.brimerix.common.CallbackTask;
import com.brimerix.common.CompletionTask;
import com.brimerix.common.PageSettingType;
import com.brimerix.common.Registry;
import com.brimerix.core.event.EventMessage;

class MessageHandler extends Handler {

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 1:
				EventMessage eventMessage = (EventMessage) msg.obj;
				if (null != eventMessage)
					eventMessage.listener.onEvent(eventMessage.event);
				break;
			case 2:
				CompletionTask completionTask = (CompletionTask) msg.obj;
				if (null != completionTask && null != completionTask.listener) {
					completionTask.listener.onStateChanged(completionTask.state);
					// Cleared after the call, so handling the same task again does not notify
					// twice.
					completionTask.listener = null;
				}
				break;
			case 3:
				CallbackTask callbackTask = (CallbackTask) msg.obj;
				if (null != callbackTask && null != callbackTask.callback)
					callbackTask.callback.onTaskResult(callbackTask.type, callbackTask.data);
				break;
			case 4:
				PageSettingType pageSettingType = (PageSettingType) msg.obj;
				if (null != pageSettingType)
					Registry.getPageHelper().finishPage(pageSettingType);
				break;
			case 5:
				CompletionTask callback = (CompletionTask) msg.obj;
				if (null != callback && null != callback.completion) {
					callback.completion.onDone();
					// Cleared after the call, so the completion runs at most once per task.
					callback.completion = null;
				}
				break;
			default:
				break;
		}
	}
}
