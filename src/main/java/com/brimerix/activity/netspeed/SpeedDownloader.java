package com.brimerix.activity.netspeed;

import android.content.Context;

import com.net.core.Logger;

public class SpeedDownloader
{
  private Context context;
  boolean connected = false;
  public final String tag = "NetSpeedDownload";
  SpeedListener listener;
  /**
   * Cleared by stop, and the loop checks it before each read. start sets it true again before the
   * task begins.
   */
  volatile boolean running = true;
  String url;

  public SpeedDownloader(Context paramContext, SpeedListener paramSpeedListener)
  {
    this.context = paramContext;
    this.listener = paramSpeedListener;
  }

  public void stop()
  {
    this.running = false;
  }

  /**
   * Each call starts a new download thread that reads url when it runs.
   */
  public void start(String paramUrl)
  {
    this.url = paramUrl;
    this.running = true;
    Logger.info("NetSpeedDownload", "start =---" + this.url);
    new Thread(new DownloadTask(this)).start();
  }
}
