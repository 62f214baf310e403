/*
 * Static int arrays plus index constants; each index constant's name prefix names one array and
 * its value lies inside that array, e.g. lbBaseGridView_verticalMargin = 4 picks the last of
 * lbBaseGridView's five entries.
 */
package com.brimerix.setting;

public final class StyleableAttrs {
	
	public static final int[] ButtonBarContainerTheme = {
		0x7f010000, 0x7f010001
	};
	
	public static final int[] HorizontalGridView = {
		0x7f010006, 0x7f010007
	};
	
	public static final int[] lbBaseGridView = {
		0x010100af, 0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005
	};
	
	/**
	 * These two indices, 1 and 0, cover both slots of the two-element ButtonBarContainerTheme
	 * array.
	 */
	public static final int ButtonBarContainerTheme_metaButtonBarButtonStyle = 1;
	public static final int ButtonBarContainerTheme_metaButtonBarStyle = 0;
	public static final int HorizontalGridView_numberOfRows = 1;
	public static final int HorizontalGridView_rowHeight = 0;
	
	public static final int lbBaseGridView_android_gravity = 0;
	public static final int lbBaseGridView_focusOutEnd = 2;
	
	public static final int lbBaseGridView_focusOutFront = 1;
	public static final int lbBaseGridView_horizontalMargin = 3;
	public static final int lbBaseGridView_verticalMargin = 4;
}
