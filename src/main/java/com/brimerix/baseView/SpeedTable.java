/*
 * Speed dial: setSpeed maps a speed value to a pointer angle and rotates the pointer image about
 * its centre, while the label shows the same value. After each reset, the first call animates over
 * 500 ms. SpeedTableAnimListener then stores the reached angle and sets rotationDone, and later
 * calls jump there at once. Calls made while that animation runs change only targetAngle and the
 * label.
 */
package com.brimerix.baseView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.net.core.Logger;
import com.brimerix.setting.R;
import com.brimerix.ui.MAbsoluteLayout;
import com.brimerix.ui.MImageView;
import com.brimerix.ui.MTextView;

public class SpeedTable extends MAbsoluteLayout {

	private MImageView bgImage;
	private MImageView pointerImage;
	private MImageView errorImage;
	private MTextView speedText;
	private RotateAnimation rotateAnimation;
	/**
	 * Zero until the first sweep ends, which setSpeed reads as not started; targets are never
	 * below 45, so only reset brings it back to zero.
	 */
	float currentAngle = 0;
	float targetAngle = 0;
	boolean rotationDone =false;
	public SpeedTable(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}

	public SpeedTable(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public SpeedTable(Context context) {
		super(context);
		initView();
	}
	// Piecewise mapping of the speed onto the dial angle; also updates the speed text.
	private float speedToAngle(float speedKb)
	{
		// Negative input matches no branch and maps to 0. Each band spans 45 degrees; for 200 the
		// result is 45+(200-150)*(45/150)=60.
		float result =0;
		setSpeedText(speedKb);
		if(speedKb >=0 && speedKb<=20)
		{
			// Runs from 315 at 0 to 360 at 20, meeting the 0 where the next band starts.
			result = 315+speedKb*2.25f; //45 * 0.5 /10
		}
		else if(speedKb>20&& speedKb <=150)
		{
			result = (speedKb-20)*(45/(float)(150-20));
		}
		else if(speedKb>150&& speedKb<=300)
		{
			result = 45+(speedKb-150)*(45/(float)(300-150));
		}
		else if(speedKb>300&& speedKb<=1024)
		{
			result = 90+(speedKb-300)*(45/(float)(1024-300));
		}
		else if(speedKb>1024&&speedKb<=2048)
		{
			result = 135 + (float)(speedKb-1024)*(45/(float)(2048-1024));
		}
		else if(speedKb>2048&& speedKb<=5120)
		{
			result = 180 + (float)(speedKb-2048)*(45/(float)(5120-2048));
		}
		else if(speedKb>=5120)
		{
			result = 225;
		}
		return result;
	}
	private void animateRotation(float fromAngle, float toAngle)
	{
		// Builds an animation only when none exists, so there is one sweep per reset; reset nulls
		// the field to allow the next.
		if(rotateAnimation == null)
		{
			rotateAnimation = new RotateAnimation(fromAngle, toAngle, Animation.RELATIVE_TO_SELF,
					0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
			rotateAnimation.setDuration(500);
			rotateAnimation.setFillAfter(true);
			pointerImage.startAnimation(rotateAnimation);
			rotateAnimation.setAnimationListener(new SpeedTableAnimListener(this));
		}
	}
	private void jumpRotation(float fromAngle, float toAngle)
	{
		RotateAnimation animation = new RotateAnimation(fromAngle, toAngle, Animation.RELATIVE_TO_SELF,
				0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		// Zero duration with fillAfter leaves the pointer at toAngle at once.
		animation.setDuration(0);
		animation.setFillAfter(true);
		pointerImage.startAnimation(animation);
	}
	
	private void initView() {
		LayoutInflater.from(getContext()).inflate(
				R.layout.view_setting_speed_speedtable, this);
		bgImage = (MImageView) findViewById(R.id.speedtable_image_bg);
		pointerImage = (MImageView) findViewById(R.id.speedtable_image_pointer);
		errorImage = (MImageView) findViewById(R.id.speedtable_image_error);
		speedText = (MTextView)findViewById(R.id.speedtable_text_speed);
		
		bgImage.setImageResource(R.drawable.settings_network_speed_watch_bg);
		pointerImage.setImageResource(R.drawable.settings_network_speed_watch_hand);
	}
	private void setSpeedText(float speed)
	{
		Logger.info("TAG", "speed = " + speed);
		// From 1000 up, the value is divided by 1024 and shown with one decimal in the default
		// locale, so 1536 gives 1.5MB/s.
		if( speed < 1000)
		{
			speedText.setText((int)speed + "KB/s");
		}
		else
		{
			String str = String.format("%.1f", speed/1024);
			speedText.setText(str + "MB/s");
		}
	}
	
	
	
	public void reset()
	{
		rotationDone = false;
		currentAngle = 0;
		targetAngle = 0;
		// Lets the next setSpeed build a fresh animated sweep.
		rotateAnimation = null;
		setSpeedText(0);
		jumpRotation(0,0);
	}
	
	public void showError()
	{
		reset();
		speedText.setVisibility(View.INVISIBLE);
		errorImage.setVisibility(View.VISIBLE);
		errorImage.setImageResource(R.drawable.common_icon_error);
	}
	
	public void setSpeed(float speed)
	{
		float baseAngle = 45;
		// The speed is divided by 1024 before mapping, then 45 is added: 204800 gives 200, then
		// 60, so the target is 105.
		targetAngle = baseAngle + speedToAngle(speed/1024);
		if(currentAngle == 0)
		{
			animateRotation(currentAngle, targetAngle);
		}
		else if(rotationDone)
		{
			jumpRotation(currentAngle, targetAngle);
			currentAngle = targetAngle;
		}
	}
}
