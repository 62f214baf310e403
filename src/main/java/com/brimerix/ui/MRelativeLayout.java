/*
 * RelativeLayout that takes sizes for a 1920-pixel-wide screen: padding and child layout params
 * passed in are multiplied by ScaleUtil's factor before reaching the framework, and the getM*
 * getters divide real pixels back out. An optional TimedCanvasAnimation is painted under and over
 * the layout's own drawing. setMFocus records a flag and reports it to the focus-change listener
 * without requesting real view focus.
 */
package com.brimerix.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.brimerix.animation.TimedCanvasAnimation;

public class MRelativeLayout extends RelativeLayout implements Invalidatable {
	private TimedCanvasAnimation flash;
	private boolean focused = false;
	@SuppressWarnings("unused")
	private boolean selected = false;

	public MRelativeLayout(Context context) {
		super(context);
		initPadding();
	}

	public MRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPadding();
	}

	public MRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initPadding();
	}

	/**
	 * Padding read from XML is treated as unscaled and scaled once here; at scale 0.5 a 20-pixel
	 * padding becomes 10.
	 */
	private void initPadding() {
		setPaddingScaled(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom());
	}

	public void setPaddingScaled(int left, int top, int right, int bottom) {
		super.setPadding(ScaleUtil.scaleInt(left), ScaleUtil.scaleInt(top), ScaleUtil.scaleInt(right),
				ScaleUtil.scaleInt(bottom));
	}

	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		// Params of a type this layout rejects are first converted by generateLayoutParams, so
		// ScaleUtil receives RelativeLayout params and returns a scaled copy rather than null.
		super.addView(child, index, ScaleUtil.scaleLayoutParams(checkLayoutParams(params) ? params : generateLayoutParams(params)));
	}

	@Override
	@SuppressLint("Override")
	public float getCameraDistance() {
		return 0.0f;
	}

	public int getMHeight() {
		return ScaleUtil.unscaleInt(getHeight());
	}

	/**
	 * Returns a new unscaled copy, or null when the params are neither RelativeLayout nor
	 * AbsoluteLayout params.
	 */
	public ViewGroup.LayoutParams getMLayoutParams() {
		return ScaleUtil.unscaleLayoutParams(getLayoutParams());
	}

	public int getMPaddingBottom() {
		return ScaleUtil.unscaleInt(getPaddingBottom());
	}

	public int getMPaddingLeft() {
		return ScaleUtil.unscaleInt(getPaddingLeft());
	}

	public int getMPaddingRight() {
		return ScaleUtil.unscaleInt(getPaddingRight());
	}

	public int getMPaddingTop() {
		return ScaleUtil.unscaleInt(getPaddingTop());
	}

	public int getMWidth() {
		return ScaleUtil.unscaleInt(getWidth());
	}

	/**
	 * The flash draws beneath the view's own content and again over it; setFlash turns drawing on,
	 * which a view group skips by default.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		if (null != flash) {
			flash.drawBackground(canvas);
		}
		super.onDraw(canvas);
		if (null != flash) {
			flash.drawForeground(canvas);
		}
	}

	public void setFlash(TimedCanvasAnimation flash) {
		this.flash = flash;
		setWillNotDraw(false);
	}

	public void setMFocus(boolean focused) {
		this.focused = focused;
		// The listener is called even when the value did not change.
		if (null != getOnFocusChangeListener()) {
			getOnFocusChangeListener().onFocusChange(this, this.focused);
		}
	}

	public void setMLayoutParams(ViewGroup.LayoutParams params) {
		// Expects unscaled params; passing what getLayoutParams returns would scale it a second
		// time.
		setLayoutParams(ScaleUtil.scaleLayoutParams(params));
	}

	public void setMSelected(boolean selected) {
		this.selected = selected;
	}

	@Override
	public void setPadding(int left, int top, int right, int bottom) {
		super.setPadding(ScaleUtil.scaleInt(left), ScaleUtil.scaleInt(top), ScaleUtil.scaleInt(right),
				ScaleUtil.scaleInt(bottom));
	}
}
