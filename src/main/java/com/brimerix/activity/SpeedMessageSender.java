package com.brimerix.activity;

import android.os.Message;

import com.brimerix.activity.netspeed.SpeedListener;

/**
 * Turns speed-test callbacks, which arrive on the download thread, into messages for the
 * activity's handler, so the views change on the handler's thread.
 */
class SpeedMessageSender
	implements SpeedListener
{
	final SettingNetSpeedActivity activity;

	SpeedMessageSender(SettingNetSpeedActivity paramSettingNetSpeedActivity)
	{
		this.activity = paramSettingNetSpeedActivity;
	}

	@Override
	public void onFailed()
	{
		Message localMessage = new Message();
		localMessage.what = 3;
		this.activity.handler.sendMessage(localMessage);
	}

	@Override
	public void onSpeedUpdate(long paramLong)
	{
		Message localMessage = new Message();
		localMessage.what = 1;
		// The speed is boxed as a Long, and SpeedHandler unboxes it for what 1.
		localMessage.obj = Long.valueOf(paramLong);
		this.activity.handler.sendMessage(localMessage);
	}

	@Override
	public void onFinished()
	{
		Message localMessage = new Message();
		localMessage.what = 2;
		this.activity.handler.sendMessage(localMessage);
	}
}
