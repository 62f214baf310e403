/*
 * Panel of four text lines for IP, MAC, DNS and gateway, each shown as a localized label, a colon
 * and the value.
 */
package com.brimerix.baseView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.brimerix.setting.R;
import com.brimerix.ui.MAbsoluteLayout;
import com.brimerix.ui.MTextView;

public class SpeedInfoText extends MAbsoluteLayout
{
  private MTextView dnsText;
  private MTextView gatewayText;
  private MTextView ipText;
  private MTextView macText;

  public SpeedInfoText(Context paramContext)
  {
    super(paramContext);
    initViews();
  }

  public SpeedInfoText(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    initViews();
  }

  public SpeedInfoText(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    initViews();
  }

  private void initViews()
  {
    // Inflated with this view as parent; the four ids must exist as MTextViews.
    LayoutInflater.from(getContext()).inflate(R.layout.view_setting_speed_info, this);
    this.ipText = ((MTextView)findViewById(R.id.info_ip));
    this.macText = ((MTextView)findViewById(R.id.info_mac));
    this.dnsText = ((MTextView)findViewById(R.id.info_dns));
    this.gatewayText = ((MTextView)findViewById(R.id.info_gateway));
  }

  /**
   * Sets all four lines at once; no method sets a single line.
   */
  public void setInfo(String ip, String mac, String dns, String gateway)
  {
    // Example: an ip of "x" shows as the IP label followed by ": x", and a null value prints as
    // "null" through Java string concatenation.
    this.ipText.setText(getResources().getString(R.string.setting_common_ip) + ": " + ip);
    this.macText.setText(getResources().getString(R.string.setting_common_mac) + ": " + mac);
    this.dnsText.setText(getResources().getString(R.string.setting_speed_dns) + ": " + dns);
    this.gatewayText.setText(getResources().getString(R.string.setting_speed_gateway) + ": " + gateway);
  }
}
