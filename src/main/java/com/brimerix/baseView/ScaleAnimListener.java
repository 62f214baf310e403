/*
 * First stage of TestingImage's reveal chain: when the background scale animation ends, it shows
 * the bright background and starts the icon animation, whose listener finishes the chain.
 */
package com.brimerix.baseView;

import android.view.View;
import android.view.animation.Animation;

class ScaleAnimListener implements Animation.AnimationListener
{	
	final TestingImage image;
	ScaleAnimListener(TestingImage image)
	{
		this.image = image;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		image.brightBg.setVisibility(View.VISIBLE);
		// iconAnimation was loaded in reveal before the background animation started, so it is set
		// here.
		image.brightIcon.startAnimation(image.iconAnimation);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		
	}

	@Override
	public void onAnimationStart(Animation animation) {
		
	}
}
