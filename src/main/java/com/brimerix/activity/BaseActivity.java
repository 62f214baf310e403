/*
 * Base for the app's pages. It keeps the content view last set by any subclass in a static field
 * so findCustomView can search it, and it sends key and touch input to KeyEmulator. It also
 * registers each page with the page helper on create and reports pause and resume to the Umeng
 * analytics agent.
 */
package com.brimerix.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.brimerix.common.Registry;
import com.brimerix.helper.KeyEmulator;
import com.umeng.analytics.MobclickAgent;

public class BaseActivity extends Activity {
	/**
	 * Static, so all subclasses share it: it holds whichever content view was set most recently,
	 * and finish() on any page clears it for every page.
	 */
	private static View currentView = null;

	/**
	 * 在当前内容视图中查找控件
	 * 
	 * @param id
	 *            VIEW的ID
	 */
	public View findCustomView(int id) {
		// Returns null once finish() has cleared the shared view, even if the calling page is
		// still showing.
		return (currentView == null) ? null : currentView.findViewById(id);
	}

	/**
	 * 分发按键事件
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent ev) {
		// Every key except HOME goes to KeyEmulator. Returning false reports the key as
		// unhandled.
		if (KeyEvent.KEYCODE_HOME != ev.getKeyCode()) {
			KeyEmulator.dispatchKeyEvent(ev);
		}
		return false;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Touch goes only to KeyEmulator, and its result decides consumption. The framework
		// dispatch is not called.
		return KeyEmulator.dispatchMotionEvent(ev);
	}

	@Override
	public void finish() {
		currentView = null;
		super.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Each page is added to the page helper here, so a subclass must call super.onCreate to be
		// tracked.
		Registry.getPageHelper().addActivity(this);
	}

	@Override
	public void onPause() {
		super.onPause();
 		MobclickAgent.onPause(this);
	}
	
	@Override
	public void onResume() {
		super.onResume();
 		MobclickAgent.onResume(this);
	}

	@Override
	public void setContentView(int layoutResID) {
		// Inflates with the application context rather than the activity, so the layout is not
		// styled with the activity's theme.
		LayoutInflater inflater = LayoutInflater
				.from(getApplicationContext());
		// With a null parent, layout_ attributes on the layout's root element are not applied.
		View view = inflater.inflate(layoutResID, null);

		currentView = view;
		// Goes through the View overload, which records currentView again before handing the view
		// to the framework.
		setContentView(view);
	}

	@Override
	public void setContentView(View view) {
		currentView = view;
		super.setContentView(view);
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		currentView = view;
		super.setContentView(view, params);
	}
}
