/*
 * Base screen for Wi-Fi features. It records whether the device has Wi-Fi and, between onStart and
 * onStop, listens for scan results. If Wi-Fi is off it shows an enable dialog; otherwise it calls
 * onWifiReady and starts a scan. Subclasses override onWifiReady, which also runs on each
 * scan-results broadcast.
 */
package com.brimerix.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Bundle;

import com.brimerix.util.WifiChannelUtils;
import com.brimerix.setting.HeliosApplication;
import com.umeng.analytics.MobclickAgent;

public class WifiBaseActivity extends Activity
{
  /**
   * Non-null only while the enable dialog is shown; both onStop and the dialog callback dismiss
   * and clear it.
   */
  Dialog dialog;
  protected boolean noWifiHardware = false;
  protected boolean scanPending = false;
  BroadcastReceiver scanReceiver = new WifiScanReceiver(this);
  protected WifiManager wifiManager;

  /**
   * Empty hook, called from onStart and from WifiScanReceiver.
   */
  protected void onWifiReady()
  {
  }

  @Override
  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    HeliosApplication.applyDensity(this);
    if (!getPackageManager().hasSystemFeature("android.hardware.wifi"))
      this.noWifiHardware = true;
    this.wifiManager = ((WifiManager)getSystemService("wifi"));
  }

  @Override
  public void onPause()
  {
    super.onPause();
    MobclickAgent.onPause(this);
  }

  @Override
  public void onResume()
  {
    super.onResume();
    MobclickAgent.onResume(this);
  }

  @Override
  protected void onStart()
  {
    super.onStart();
    if (!this.noWifiHardware)
    {
      // Registered here and unregistered in onStop under the same hardware check, so the two calls
      // stay paired.
      registerReceiver(this.scanReceiver, new IntentFilter("android.net.wifi.SCAN_RESULTS"));
      if (!this.wifiManager.isWifiEnabled())
      {
        // ask the user to switch Wi-Fi on before scanning
        this.dialog = WifiChannelUtils.showEnableDialog(this, new WifiEnableCallback(this));
      }
      else
      {
        onWifiReady();
        this.wifiManager.startScan();
      }
    }
  }

  @Override
  protected void onStop()
  {
    super.onStop();
    // the receiver is only registered when Wi-Fi hardware exists
    if (!this.noWifiHardware)
      unregisterReceiver(this.scanReceiver);
    // onStart shows the dialog again while Wi-Fi is still off
    if (this.dialog != null)
    {
      this.dialog.dismiss();
      this.dialog = null;
    }
  }
}
