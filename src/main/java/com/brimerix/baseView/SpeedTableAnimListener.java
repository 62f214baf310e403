/*
 * Ends SpeedTable's first animated sweep by copying the latest target into currentAngle and
 * setting rotationDone, which switches later setSpeed calls to instant jumps.
 */
package com.brimerix.baseView;

import android.view.animation.Animation;

class SpeedTableAnimListener implements Animation.AnimationListener
{	
	final SpeedTable table;
	SpeedTableAnimListener(SpeedTable table)
	{
		this.table = table;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// targetAngle may have changed while the sweep ran, so the latest value is the one stored.
		table.currentAngle = table.targetAngle;
		table.rotationDone = true;
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		
	}

	@Override
	public void onAnimationStart(Animation animation) {
		
	}
}
