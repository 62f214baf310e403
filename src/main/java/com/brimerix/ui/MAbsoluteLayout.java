/*
 * An AbsoluteLayout that passes each child's layout params through ScaleUtil.scaleLayoutParams as
 * the child is added. Its setMFocus reports a stored flag to the focus-change listener.
 */
package com.brimerix.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

/**
 * Children's layout params are scaled as they are added, as in MRelativeLayout.
 */
public class MAbsoluteLayout extends AbsoluteLayout {
	private boolean focused = false;

	public MAbsoluteLayout(Context context) {
		super(context);
	}

	public MAbsoluteLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MAbsoluteLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		// Params of another type are first converted by generateLayoutParams, so ScaleUtil always
		// receives AbsoluteLayout params. ViewGroup's other addView overloads and inflation also
		// end up here.
		super.addView(child, index, ScaleUtil.scaleLayoutParams(checkLayoutParams(params) ? params : generateLayoutParams(params)));
	}

	/**
	 * Informs the focus listener with the stored flag; real view focus is not requested.
	 */
	public void setMFocus(boolean focused) {
		this.focused = focused;
		if (null != getOnFocusChangeListener()) {
			getOnFocusChangeListener().onFocusChange(this, this.focused);
		}
	}
}
