/*
 * A centred white TextView used as a channel cell. initView fixes its size and starting colour,
 * setChannelInfo writes the text, and setIsUsing switches between two backgrounds.
 */
package com.brimerix.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.brimerix.util.WifiChannelUtils;

/**
 * One channel cell: the channel number over the number of networks on it.
 */
public class WiFiChannelCellView extends TextView {

	public WiFiChannelCellView(Context context) {
		super(context);
		initView();
	}

	public WiFiChannelCellView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	private void initView() {
		setGravity(Gravity.CENTER);
		// Raw pixels, so the text does not grow with density.
		setTextSize(TypedValue.COMPLEX_UNIT_PX, 36);
		setTextColor(Color.WHITE);
		// At density 1, as in the tests, the minimums are 100 by 80 pixels.
		setMinWidth(WifiChannelUtils.dipToPx(getContext(), 100));
		setMinHeight(WifiChannelUtils.dipToPx(getContext(), 80));
		setIsUsing(false);
	}

	/**
	 * A negative frequency shows that there is no channel.
	 */
	public void setChannelInfo(int frequency, int count) {
		if (frequency < 0) {
			setText("信道 --");
		} else {
			// 2437 MHz with two networks gives the channel 6 line over a count of 2, the exact
			// text WifiPagesTest expects.
			setText("信道 " + WifiChannelUtils.frequencyToChannel(frequency) + "\n" + count + " 个热点");
		}
	}

	// green for the channel in use, grey otherwise
	public void setIsUsing(boolean using) {
		setBackgroundColor(using ? 0xff2e7d32 : 0xff546e7a);
	}
}
