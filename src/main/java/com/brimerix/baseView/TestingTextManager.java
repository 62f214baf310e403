/*
 * Stack of three TestingText rows for the connection, DNS and server checks. setDefaultTexts gives
 * each row its Chinese title and hides its icon, and setStatus routes a status code to one row by
 * index.
 */
package com.brimerix.baseView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.brimerix.setting.R;
import com.brimerix.ui.MAbsoluteLayout;

public class TestingTextManager extends MAbsoluteLayout {

	private TestingText connectText;
	private TestingText dnsText;
	private TestingText serverText;

	public TestingTextManager(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}

	public TestingTextManager(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public TestingTextManager(Context context) {
		super(context);
		initView();
	}

	private void initView() {

		LayoutInflater.from(getContext()).inflate(
				R.layout.view_testing_textstatus, this);
		connectText = (TestingText) findViewById(R.id.testingtextstatus_view_connect);
		dnsText = (TestingText) findViewById(R.id.testingtextstatus_view_dns);
		serverText = (TestingText) findViewById(R.id.testingtextstatus_view_server);
	}

	/**
	 * Titles are written in the code rather than read from resources.
	 */
	public void setDefaultTexts() {
		connectText.setData(
				"网络连接状态");
		dnsText.setData(
				"DNS解析状态");
		serverText
				.setData("服务器连接状态");
	}

	/**
	 * typeIndex 0 is connection, 1 is DNS and 2 is server; any other index is ignored. Only status
	 * 0, 1 and 2 are passed on, so status 3, which TestingText handles, never reaches a row
	 * through here.
	 */
	public void setStatus(int typeIndex, int status) {
		if (typeIndex == 0) {
			switch (status) {
			case 0:
				connectText.setStatus(0);
				break;
			case 1:
				connectText.setStatus(1);
				break;
			// TestingText has no branch for 2, so the row shows its icon with the earlier image
			// and plays the animation.
			case 2:
				connectText.setStatus(2);
				break;
			default:
				break;
			}

		} else if (1 == typeIndex) {
			switch (status) {
			case 0:
				dnsText.setStatus(0);
				break;
			case 1:
				dnsText.setStatus(1);
				break;
			case 2:
				dnsText.setStatus(2);
				break;
			default:
				break;
			}
		} else if (2 == typeIndex) {
			
			switch (status) {
			case 0:
				serverText.setStatus(0);
				break;
			case 1:
				serverText.setStatus(1);
				break;
			case 2:
				serverText.setStatus(2);
				break;
			default:
				break;
			}

		}

	}
}
