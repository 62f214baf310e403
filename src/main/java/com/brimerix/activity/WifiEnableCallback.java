package com.brimerix.activity;

import android.content.Intent;
import android.os.Build;

import com.brimerix.view.DialogListener;

class WifiEnableCallback
  implements DialogListener
{
  final WifiBaseActivity activity;

  WifiEnableCallback(WifiBaseActivity paramWifiBaseActivity)
  {
    this.activity = paramWifiBaseActivity;
  }

  @Override
  public void onEnableCancelled()
  {
    // Both callbacks act only while the dialog is still open, so a second click does nothing.
    if (this.activity.dialog != null)
    {
      this.activity.dialog.dismiss();
      this.activity.dialog = null;
    }
  }

  @Override
  public void onEnableConfirmed()
  {
    if (this.activity.dialog != null)
    {
      this.activity.dialog.dismiss();
      this.activity.dialog = null;
      boolean enabled = this.activity.wifiManager.setWifiEnabled(true);
      this.activity.wifiManager.startScan();
      // Enabling is asynchronous, so the request's own answer decides. If it is refused, a settings
      // screen opens.
      if (!enabled)
      {
        // Wi-Fi could not be switched on here, open the system settings instead
        try
        {
          // Above API level 10 the general settings screen opens, on older versions the wireless
          // settings do. Any failure to start either is ignored.
          if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1)
            this.activity.startActivity(new Intent("android.settings.SETTINGS"));
          else
            this.activity.startActivity(new Intent("android.settings.WIRELESS_SETTINGS"));
        }
        catch (Exception localException)
        {
        }
      }
    }
  }
}
