/*
 * Final stage of TestingImage's reveal chain: when the icon animation ends, it shows the bright
 * icon and then calls the image's callback, if one is set.
 */
package com.brimerix.baseView;

import android.view.View;
import android.view.animation.Animation;

class IconAnimListener implements Animation.AnimationListener
{	
	final TestingImage image;
	IconAnimListener(TestingImage image)
	{
		this.image = image;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		image.brightIcon.setVisibility(View.VISIBLE);
		// The callback may still be null, because setCallback can be called after reveal or not at
		// all.
		if(image.callback != null)
		{
			image.callback.onAnimationDone();
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		
	}

	@Override
	public void onAnimationStart(Animation animation) {
		
	}
}
