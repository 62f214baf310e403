/*
 * Tracks opened activities in push order and closes the newest one when a page is finished.
 * finishPage also drops that page from pageMap and pageKeys, and when the last activity closes for
 * a non-null page it calls AppInitializer.release, which empties DataManager. It reads the Handler
 * from Registry, so AppInitializer.init must have run first.
 */
package com.brimerix.helper;

import android.app.Activity;

import com.brimerix.common.PageSettingType;
import com.brimerix.common.Registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ActivityStack {

	private Map pageMap;

	private ArrayList activityStack;

	private ArrayList pageKeys;

	public ActivityStack() {
		this.pageMap = new HashMap();
		this.activityStack = new ArrayList();
		this.pageKeys = new ArrayList();
	}

	public void addActivity(Activity activity) {
		if (null != this.activityStack) {
			this.activityStack.add(activity);
		}
	}

	public void finishPage(PageSettingType pageSettingType) {

		if (null != this.pageMap && null != pageSettingType) {
			// With a non-empty map, a page not in it returns without popping; with an empty map
			// any page goes on to pop.
			if (this.pageMap.containsKey(pageSettingType) || this.pageMap.size() <= 0) {
				this.pageMap.remove(pageSettingType);
				this.pageKeys.remove(pageSettingType);
			} else {
				return;
			}

		}

		// Message 4 is a pending page pop; drop it before popping now.
		if (Registry.getHandler().hasMessages(4))
			Registry.getHandler().removeMessages(4);
		// Removes and finishes the most recent activity; an empty stack skips this step.
		if ((null != this.activityStack) && (this.activityStack.size() > 0)) {
			Activity activity = (Activity) this.activityStack.get(this.activityStack.size() - 1);
			this.activityStack.remove(this.activityStack.size() - 1);
			activity.finish();
		}

		// A null page never triggers release, even when the stack is now empty.
		if ((0 == this.activityStack.size()) && null != pageSettingType) {
			AppInitializer.release();
		}

	}
}
