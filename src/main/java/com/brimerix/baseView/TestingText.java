/*
 * Label row for one test item, made of a title text and a status icon. setData sets the title and
 * hides the icon. setStatus shows the icon, recolours the title and picks an image by status code,
 * then plays a 500 ms scale animation on the icon.
 */
package com.brimerix.baseView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.brimerix.setting.R;
import com.brimerix.ui.MImageView;
import com.brimerix.ui.MRelativeLayout;
import com.brimerix.ui.MTextView;

public class TestingText extends MRelativeLayout {

	private MTextView titleText;
	private MImageView statusImage;

	public TestingText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}

	public TestingText(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public TestingText(Context context) {
		super(context);
		initView();
	}
	private void initView() {
		LayoutInflater.from(getContext()).inflate(
				R.layout.view_setting_nettesting_text, this);

		titleText = (MTextView) findViewById(R.id.nettesting_text_title);
		statusImage = (MImageView) findViewById(R.id.nettesting_image_status);
	}


	public void setStatus(int status) {
		// Shown before the branch, so any code, even one with no branch, makes the icon visible.
		statusImage.setVisibility(VISIBLE);
		{
			// Status 3 only recolours the title and keeps the icon's earlier image; any other
			// code, such as 2, changes neither and still animates.
			if (0 == status) {
				statusImage.setImageResource(R.drawable.common_icon_checkbox);
				titleText.setTextColor(getResources().getColor(
						R.color.networksetting_color_white));
				
			} else if (1 == status) {
				titleText.setTextColor(getResources().getColor(
						R.color.networksetting_color_secondtitle));
				statusImage.setImageResource(R.drawable.common_icon_error);
			} else if (3 == status) {

				titleText.setTextColor(getResources().getColor(
						R.color.networksetting_color_secondtitle));
			}
			
			// A fresh animation is loaded on each call, and its duration is then forced to 500 ms.
			Animation scaleAnimation = AnimationUtils.loadAnimation(getContext(),
					R.anim.view_settingtesting_scale);
			scaleAnimation.setDuration(500);
			statusImage.startAnimation(scaleAnimation);
		}
	}

	public void setData(String titleText) {
		this.titleText.setText(titleText);

		// Stays hidden until the first setStatus.
		statusImage.setVisibility(INVISIBLE);

	}



}
