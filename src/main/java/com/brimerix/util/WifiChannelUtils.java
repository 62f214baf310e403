/*
 * Static helpers for the Wi-Fi pages: dp-to-pixel conversion, conversion both ways between
 * frequencies in MHz and channel numbers, a rating text for how crowded a channel is, and a dialog
 * asking to turn Wi-Fi on that reports its buttons to a DialogListener.
 */
package com.brimerix.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.brimerix.view.DialogListener;

public class WifiChannelUtils {

	private static int connectedFrequency = -1;

	public static int dipToPx(Context context, float dip) {
		// Adding 0.5 before the int cast rounds positive values to the nearest pixel: 100 dp at
		// density 2.625 is 262.5, plus 0.5 gives 263.
		return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	/**
	 * 2.4 GHz: 2412 MHz is channel 1 up to 2472 MHz, channel 13; 2484 MHz is channel 14. 5 GHz:
	 * (MHz - 5000) / 5.
	 */
	public static int frequencyToChannel(int frequency) {
		if (frequency == 2484)
			return 14;
		// 2437 MHz gives (2437 - 2407) / 5 = 6; 5180 MHz falls through to the last line and gives
		// 36.
		if (frequency >= 2412 && frequency < 2484)
			return (frequency - 2407) / 5;
		return (frequency - 5000) / 5;
	}

	public static int channelToFrequency(int channel) {
		if (channel == 14)
			return 2484;
		// The inverse of frequencyToChannel: channel 6 gives 2437 MHz, channel 36 gives 5180.
		if (channel < 14)
			return 2407 + channel * 5;
		return 5000 + channel * 5;
	}

	public static void setConnectedFrequency(int frequency) {
		connectedFrequency = frequency;
	}

	/**
	 * Rates the connected channel by the number of networks that share it.
	 */
	public static String getChannelDescription(int count) {
		// Three networks still count as few; four or more get the second text.
		if (count <= 3)
			return "当前信道使用的热点较少，信号干扰小，网络情况良好";
		return "当前信道使用的热点较多，信号干扰大，建议更换其他信道";
	}

	/**
	 * Asks to switch Wi-Fi on; the buttons call the listener, which dismisses the dialog.
	 */
	public static Dialog showEnableDialog(Activity activity, final DialogListener listener) {
		AlertDialog dialog = new AlertDialog.Builder(activity).setTitle("WiFi未开启").setMessage("是否打开WiFi？")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface d, int which) {
						listener.onEnableConfirmed();
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface d, int which) {
						listener.onEnableCancelled();
					}
				}).create();
		dialog.show();
		return dialog;
	}
}
