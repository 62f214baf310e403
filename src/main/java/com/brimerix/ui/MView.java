/*
 * A plain View subclass whose three constructors only forward their arguments to View's.
 */
package com.brimerix.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MView extends View {

	public MView(Context context) {
		super(context);
	}

	public MView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
