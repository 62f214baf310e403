/*
 * Status indicator for a network test. It inflates a layout holding one image and switches that
 * image between a spinning testing state and still complete or error states.
 */
package com.brimerix.baseView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.brimerix.setting.R;
import com.brimerix.ui.MAbsoluteLayout;
import com.brimerix.ui.MImageView;

public class DetectionAnimationView extends MAbsoluteLayout
{
  private MImageView progressImage;

  public DetectionAnimationView(Context paramContext)
  {
    super(paramContext);
    initView();
  }

  public DetectionAnimationView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    initView();
  }

  public DetectionAnimationView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    initView();
  }

  private void initView()
  {
    LayoutInflater.from(getContext()).inflate(R.layout.view_testing_detection, this);
    // The layout must hold this id as an MImageView, or the cast fails.
    this.progressImage = ((MImageView)findViewById(R.id.detetion_image_animation));
  }

  private void startSpinAnimation()
  {
    // The animation is loaded again on each switch to mode 0.
    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.optimization_detection);
    this.progressImage.startAnimation(animation);
  }

  // 0 = testing, 1 = complete, 2 = error
  public void setModel(int mode)
  {
    // Any value outside 0 to 2 leaves the image and its animation as they are.
    if (mode == 0)
    {
      this.progressImage.setImageResource(R.drawable.settings_network_testing_progress_normal);
      startSpinAnimation();
    }
    else if (1 == mode)
    {
      // The spin is cleared first so the still image does not keep rotating.
      if (this.progressImage != null)
        this.progressImage.clearAnimation();
      this.progressImage.setImageResource(R.drawable.settings_network_testing_progress_complete);
    }
    else if (2 == mode)
    {
      if (this.progressImage != null)
        this.progressImage.clearAnimation();
      this.progressImage.setImageResource(R.drawable.settings_network_testing_progress_error);
    }
  }
}
