/*
 * Click handler that starts the refresh icon's rotation and asks the activity's Wi-Fi manager for
 * a new scan.
 */
package com.brimerix.activity;

import android.view.View;

class RescanClickListener
  implements View.OnClickListener
{
  final WifiChannelActivity activity;

  RescanClickListener(WifiChannelActivity paramWifiChannelActivity)
  {
    this.activity = paramWifiChannelActivity;
  }

  @Override
  public void onClick(View paramView)
  {
    this.activity.refreshImage.startAnimation(this.activity.rotateAnimation);
    // The results arrive later through the scan-results broadcast, not as a return value.
    this.activity.wifiManager.startScan();
  }
}
