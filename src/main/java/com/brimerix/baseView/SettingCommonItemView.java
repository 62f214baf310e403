/*
 * A settings list row built from an inflated layout with a rounded background, a title icon and
 * text, and a detail text and icon. A NetworkInfo supplies the name, address and icons, and each
 * change of data or focus rebuilds what is shown through refreshViews. The item type moves and
 * hides child views, focus picks text colors and icons, and key and focus events go to optional
 * callbacks keyed by the row's title.
 */
package com.brimerix.baseView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsoluteLayout;

import com.brimerix.helper.AppInitializer;
import com.brimerix.core.info.NetworkInfo;
import com.brimerix.setting.R;
import com.brimerix.ui.MAbsoluteLayout;
import com.brimerix.ui.MImageView;
import com.brimerix.ui.MTextView;

public class SettingCommonItemView extends MAbsoluteLayout
{
  private RoundCornerView background;
  /**
   * Defaults to FOURCOMMONITEM, which setItemType leaves as the layout defines it.
   */
  private ItemLayout itemType = ItemLayout.FOURCOMMONITEM;
  /**
   * When true, the row is always drawn unfocused, though callbacks still receive the real focus.
   */
  private boolean keepFocusDisabled;
  private NetworkInfo data;
  private MImageView detailIcon;
  private MTextView detailView;
  /**
   * Focus as drawn, which can differ from the value passed to setMFocus.
   */
  private boolean focused;
  private ToggleCallback focusListener;
  private MImageView icon;
  private KeyCallback keyListener;
  private MTextView titleView;

  public SettingCommonItemView(Context paramContext)
  {
    super(paramContext);
    initViews();
  }

  public SettingCommonItemView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    initViews();
  }

  public SettingCommonItemView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    initViews();
  }

  private void refreshViews()
  {
    // Without data nothing is redrawn, so text set by setTitle or setDetail stays.
    if (this.data != null)
    {
      if (this.icon != null)
        this.icon.setImageResource(this.data.selectIcon(this.focused));
      if ((this.titleView != null) && (this.data.getName() != null))
      {
        this.titleView.setText(this.data.getName());
        // white when focused, grey otherwise
        this.titleView.setTextColor(this.focused ? Color.WHITE : -8158333);
      }
      if (this.detailIcon != null)
        this.detailIcon.setImageResource(this.data.selectDetailIcon(this.focused));
      if ((this.detailView != null) && (this.data.getAddress() != null))
      {
        this.detailView.setText(this.data.getAddress());
        this.detailView.setTextColor(!this.focused ? -8158333 : Color.WHITE);
      }
      // Runs after the focus colors, so a disabled text row keeps the title color whether focused
      // or not.
      if (this.itemType == ItemLayout.TEXT_TEXT_DISABLE)
      {
        if (this.titleView != null)
          this.titleView.setTextColor(AppInitializer.getColor(R.color.setting_common_title));
        if (this.detailView != null)
          this.detailView.setTextColor(AppInitializer.getColor(R.color.setting_common_title));
      }
    }
  }

  private void initViews()
  {
    LayoutInflater.from(getContext()).inflate(R.layout.view_setting_commonitem, this, true);
    this.background = ((RoundCornerView)findViewById(R.id.viewsettingcommonitem_bg_roundcorner));
    this.icon = ((MImageView)findViewById(R.id.viewsettingcommonitem_icon_title));
    this.titleView = ((MTextView)findViewById(R.id.viewsettingcommonitem_text_title));
    this.detailView = ((MTextView)findViewById(R.id.viewsettingcommonitem_text_detail));
    this.detailIcon = ((MImageView)findViewById(R.id.viewsettingcommonitem_icon_detail));
  }

  @Override
  public boolean dispatchKeyEvent(KeyEvent paramKeyEvent)
  {
    // The listener identifies the event by the title; with no data, nothing is reported.
    if ((this.keyListener != null) && (this.data != null))
      this.keyListener.onKey(this.data.getName(), paramKeyEvent);
    // Always returns false and does not call super.dispatchKeyEvent.
    return false;
  }

  public String getDetail()
  {
    // Null when no data is set, even if setDetail has put text in the view.
    return this.data != null ? this.data.getAddress() : null;
  }

  public ItemLayout getItemType()
  {
    return this.itemType;
  }

  public String getTitle()
  {
    return this.data != null ? this.data.getName() : null;
  }

  public void setData(NetworkInfo paramNetworkInfo)
  {
    this.data = paramNetworkInfo;
    refreshViews();
  }

  public void setDetail(String paramString)
  {
    // Writes only the view; the data keeps its address, and the next refresh with a non-null
    // address replaces this text.
    this.detailView.setText(paramString);
  }

  public void setDetailIconVisibility(int paramInt)
  {
    if (this.detailIcon != null)
      this.detailIcon.setVisibility(paramInt);
  }

  public void setDisableMode(boolean paramBoolean)
  {
    // true gives type 0, the disabled background; false gives 2, the normal one.
    if (paramBoolean)
      setTransparentMode(0);
    else
      setTransparentMode(2);
  }

  public void setItemType(ItemLayout paramItemLayout)
  {
    this.itemType = paramItemLayout;
    // The child views come from initViews, which every constructor calls first.
    switch (paramItemLayout)
    {
    case TEXT_TEXT_IMAGE:
      // Only this case sets the detail size before sharing LEFT_TEXT's layout; the detail icon
      // stays shown.
      this.detailView.setMTextSize(28.0F);
      // falls through: also hides the title icon
    case LEFT_TEXT:
    {
      // The icon takes no space, and the title moves to x 38.
      this.icon.setVisibility(View.GONE);
      AbsoluteLayout.LayoutParams titleParams = (AbsoluteLayout.LayoutParams)this.titleView.getMLayoutParams();
      titleParams.x = 38;
      this.titleView.setMLayoutParams(titleParams);
      break;
    }
    // Both icons are hidden, the title moves to x 38 and the detail is widened to 466.
    case TEXT_TEXT:
    {
      this.icon.setVisibility(View.GONE);
      this.detailIcon.setVisibility(View.GONE);
      AbsoluteLayout.LayoutParams titleParams = (AbsoluteLayout.LayoutParams)this.titleView.getMLayoutParams();
      titleParams.x = 38;
      this.titleView.setMLayoutParams(titleParams);
      AbsoluteLayout.LayoutParams detailParams = (AbsoluteLayout.LayoutParams)this.detailView.getMLayoutParams();
      detailParams.width = 466;
      this.detailView.setMLayoutParams(detailParams);
      this.detailView.setMTextSize(28.0F);
      break;
    }
    // Like TEXT_TEXT, but both texts use the common title color; refreshViews applies it again
    // after each focus change.
    case TEXT_TEXT_DISABLE:
    {
      this.icon.setVisibility(View.GONE);
      this.detailIcon.setVisibility(View.GONE);
      AbsoluteLayout.LayoutParams titleParams = (AbsoluteLayout.LayoutParams)this.titleView.getMLayoutParams();
      titleParams.x = 38;
      this.titleView.setTextColor(AppInitializer.getColor(R.color.setting_common_title));
      this.titleView.setMLayoutParams(titleParams);
      AbsoluteLayout.LayoutParams detailParams = (AbsoluteLayout.LayoutParams)this.detailView.getMLayoutParams();
      detailParams.width = 466;
      this.detailView.setTextColor(AppInitializer.getColor(R.color.setting_common_title));
      this.detailView.setMTextSize(28.0F);
      this.detailView.setMLayoutParams(detailParams);
      break;
    }
    default:
      break;
    }
  }

  public void setKeepFocusDisable(boolean paramBoolean)
  {
    this.keepFocusDisabled = paramBoolean;
  }

  @Override
  public void setMFocus(boolean paramBoolean)
  {
    // The base class and the listener below get the raw value. Example: setMFocus(true) with
    // keepFocusDisabled set draws the row unfocused but still calls onToggle(title, true).
    super.setMFocus(paramBoolean);
    this.focused = paramBoolean;
    if (this.keepFocusDisabled)
      this.focused = false;
    if (this.focusListener != null)
      this.focusListener.onToggle(getTitle(), paramBoolean);
    refreshViews();
  }

  public void setOnFocusChangedListener(ToggleCallback paramToggleCallback)
  {
    this.focusListener = paramToggleCallback;
  }

  public void setOnKeyEventListener(KeyCallback paramKeyCallback)
  {
    this.keyListener = paramKeyCallback;
  }

  public void setTitle(String paramString)
  {
    this.titleView.setText(paramString);
  }

  public void setTransparentMode(int paramInt)
  {
    // Does nothing if the layout lacks the background view; RoundCornerView interprets the value.
    if (this.background != null)
      this.background.setViewType(paramInt);
  }
}
