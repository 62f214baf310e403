/*
 * Broadcast receiver that forwards each scan-results event to the owning activity's onWifiReady.
 */
package com.brimerix.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class WifiScanReceiver extends BroadcastReceiver
{
  final WifiBaseActivity activity;

  WifiScanReceiver(WifiBaseActivity paramWifiBaseActivity)
  {
    this.activity = paramWifiBaseActivity;
  }

  @Override
  public void onReceive(Context paramContext, Intent paramIntent)
  {
    // Events that arrive while the activity is finishing are dropped.
    if (!this.activity.isFinishing())
      this.activity.onWifiReady();
  }
}
