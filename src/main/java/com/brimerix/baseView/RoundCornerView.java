/*
 * View whose background is a scaled list drawable, either the normal one or a disabled one chosen
 * by setViewType.
 */
package com.brimerix.baseView;

import android.content.Context;
import android.util.AttributeSet;

import com.brimerix.setting.R;
import com.brimerix.ui.MView;
import com.brimerix.ui.ScaleUtil;

public class RoundCornerView extends MView
{
  public RoundCornerView(Context paramContext)
  {
    super(paramContext);
    initBackground();
  }

  public RoundCornerView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    initBackground();
  }

  public RoundCornerView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    initBackground();
  }

  private void initBackground()
  {
    // Starts with the normal background, the same one that any nonzero type gives.
    setBackgroundDrawable(ScaleUtil.loadScaledDrawable(getContext(), R.drawable.common_bg_list_normal));
  }

  public void setViewType(int paramInt)
  {
    // Only 0 picks the disabled background; SettingCommonItemView passes 0 for disable mode and 2
    // otherwise.
    if (paramInt == 0)
      setBackgroundDrawable(ScaleUtil.loadScaledDrawable(getContext(), R.drawable.common_bg_list_disabled));
    else
      setBackgroundDrawable(ScaleUtil.loadScaledDrawable(getContext(), R.drawable.common_bg_list_normal));
  }
}
