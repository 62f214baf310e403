/*
 * Turns the download listener's calls into messages for the activity's handler, so results move
 * from the download thread to the handler's thread.
 */
package com.brimerix.activity;

import android.os.Message;

import com.brimerix.activity.netspeed.SpeedListener;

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
		Message message = new Message();
		message.what = 3;
		this.activity.handler.sendMessage(message);
	}

	@Override
	public void onSpeedUpdate(long paramLong)
	{
		Message message = new Message();
		message.what = 1;
		// The speed travels boxed in obj; SpeedHandler reads it only when obj is not null.
		message.obj = Long.valueOf(paramLong);
		this.activity.handler.sendMessage(message);
	}

	@Override
	public void onFinished()
	{
		Message message = new Message();
		message.what = 2;
		this.activity.handler.sendMessage(message);
	}
}
