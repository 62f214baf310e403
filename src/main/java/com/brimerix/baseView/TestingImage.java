/*
 * Icon tile for one test step, built from grey and bright image layers inflated from a layout.
 * showState loads both image sets and hides the bright ones. reveal then runs a two-stage chain:
 * ScaleAnimListener shows the bright background and starts the icon animation, and
 * IconAnimListener shows the bright icon and calls the callback. The listeners read brightBg,
 * brightIcon, iconAnimation and callback directly, which is why those fields are package-private.
 */
package com.brimerix.baseView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.brimerix.setting.R;
import com.brimerix.ui.MImageView;
import com.brimerix.ui.MRelativeLayout;

/**
 * Icon tile with grey and bright layers; reveal() shows the bright layer through a
 * scale-then-icon animation chain.
 */
public class TestingImage extends MRelativeLayout {

	private MImageView greyBg;
	MImageView brightBg;
	private MImageView greyIcon;
	MImageView brightIcon;
	private Animation bgAnimation;
	/**
	 * Must be loaded before the background animation ends, since ScaleAnimListener starts it.
	 */
	Animation iconAnimation;
	/**
	 * May stay null; it is read only when the icon animation ends, so it can be set just after
	 * reveal.
	 */
	AnimationDoneCallback callback;

	public TestingImage(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public TestingImage(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}

	public TestingImage(Context context) {
		super(context);
		initView();
	}

	private void initView() {

		LayoutInflater.from(getContext()).inflate(
				R.layout.view_testing_nettesting_image, this);
		greyBg = (MImageView) findViewById(R.id.nettesting_image_grey_bg);

		brightBg = (MImageView) findViewById(R.id.nettesting_image_brigh_bg);
		
		greyIcon = (MImageView) findViewById(R.id.nettesting_image_grey_icon);
		brightIcon = (MImageView) findViewById(R.id.nettesting_image_brigh_icon);
	}
	/**
	 * Each call loads fresh animations and listeners, so a tile can be revealed again after
	 * showState.
	 */
	public void reveal(){
		bgAnimation = AnimationUtils.loadAnimation(getContext(),
				R.anim.view_settingtesting_scale);
		iconAnimation = AnimationUtils.loadAnimation(getContext(),
				R.anim.view_settingtesting_scale_icon);
		brightBg.startAnimation(bgAnimation);
		bgAnimation.setAnimationListener(new ScaleAnimListener(this));
		// Attached in the same call, before ScaleAnimListener can start this animation.
		iconAnimation.setAnimationListener(new IconAnimListener(this));
	}

	/**
	 * Resets to the grey look; the bright images are loaded but stay hidden until reveal()'s
	 * animations show them.
	 */
	public void showState(int greyIconId, int brightIconId) {

		// Only greyBg's visibility is set here; greyIcon keeps whatever visibility the layout gave
		// it.
		greyBg.setVisibility(View.VISIBLE);
		greyBg.setImageResource(R.drawable.settings_network_testing_icon_bg_normal);
		greyIcon.setImageResource(greyIconId);

		brightBg.setVisibility(View.INVISIBLE);
		brightIcon.setVisibility(View.INVISIBLE);
		brightBg.setImageResource(R.drawable.settings_network_testing_icon_bg_highlighted);
		brightIcon.setImageResource(brightIconId);
	}

	public void setCallback(AnimationDoneCallback callback) {
		this.callback = callback;
	}
}
