/*
 * Single-method interface; MRelativeLayout satisfies it through the postInvalidate it inherits
 * from View.
 */
package com.brimerix.ui;

public interface Invalidatable {
	public void postInvalidate();
}
