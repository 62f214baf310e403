/*
 * Shared end-of-reveal handler for TestingImageManager: it reads the manager's stage, sends the
 * matching listener event, and shows the link leading to the next tile with model 0.
 */
package com.brimerix.baseView;

import android.view.View;

class TestingImageManagerCallback implements AnimationDoneCallback{
	final TestingImageManager manager;
	TestingImageManagerCallback(TestingImageManager manager)
	{
		this.manager = manager;
	}
	@Override
	public void onAnimationDone() {
		// Stage 0 is the devices tile, so the connection link comes next.
		if(manager.stage==0)
		{
			if(manager.listener!=null)
				manager.listener.onDevicesChecked();
			manager.connAnimation.setVisibility(View.VISIBLE);
			manager.connAnimation.setModel(0);

		}
		else if(1==manager.stage||2==manager.stage)
		{
			if(manager.listener!=null)
				manager.listener.onConnectStarted();
			manager.serverAnimation.setVisibility(View.VISIBLE);
			manager.serverAnimation.setModel(0);

		}
		else if(3==manager.stage)
		{
			// The server tile is last, so no link is shown; only the listener is told.
			if(manager.listener!=null)
				manager.listener.onServerStarted();
		}
	}
}
