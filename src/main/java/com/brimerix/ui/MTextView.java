/*
 * A TextView whose getMLayoutParams, setMLayoutParams and setMTextSize convert through ScaleUtil
 * between unscaled values and the values the view really uses.
 */
package com.brimerix.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Setters take unscaled values and getM* getters return unscaled values; ScaleUtil converts both
 * ways.
 */
public class MTextView extends TextView {

	public MTextView(Context context) {
		super(context);
	}

	public MTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public ViewGroup.LayoutParams getMLayoutParams() {
		return ScaleUtil.unscaleLayoutParams(getLayoutParams());
	}

	public void setMLayoutParams(ViewGroup.LayoutParams params) {
		setLayoutParams(ScaleUtil.scaleLayoutParams(params));
	}

	public void setMTextSize(float size) {
		// COMPLEX_UNIT_PX keeps Android from applying screen density again to a size ScaleUtil has
		// already scaled, so the pixel value is used as it is.
		setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleUtil.scaleFloat(size));
	}
}
