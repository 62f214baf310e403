package com.brimerix.baseView;

/**
 * Layout variants for an item; the trailing comments name each one's parts.
 */
public enum ItemLayout {
	FOURCOMMONITEM,//4个组件
	TEXT_TEXT_IMAGE,//2个文本框，1个图片
	TEXT_TEXT,//两个文本框
	LEFT_TEXT,
	TEXT_TEXT_DISABLE;//带有禁用功能的
}
