/*
 * Scales a tile up to 1.1 over 200 ms when it gains focus and back to 1.0 when it loses focus,
 * using the home page's shared interpolator.
 */
package com.brimerix.activity;

import android.annotation.SuppressLint;
import android.view.View;

class MainFocusListener implements View.OnFocusChangeListener {
	
	final MainActivity activity;
	
	MainFocusListener(MainActivity activity) {
		this.activity = activity;
	}

	@SuppressLint("NewApi")
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			// Moves the tile to the end of its parent's child order so the enlarged tile draws
			// over its neighbours; requestLayout makes the parent apply the new order.
			v.bringToFront();
			v.requestLayout();
			v.animate().scaleX(1.1f).scaleY(1.1f).setInterpolator(activity.scaleInterpolator).setDuration(200).start();
		} else {
			v.animate().scaleX(1.0f).scaleY(1.0f).setInterpolator(activity.scaleInterpolator).setDuration(200).start();
		}
	}
}
