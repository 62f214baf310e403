package com.brimerix.activity.netspeed;

import java.io.IOException;

class PingThread extends Thread
{
  final PingTester pinger;

  PingThread(PingTester pinger)
  {
    this.pinger = pinger;
  }

  @Override
  public void run()
  {
    // On an exec failure or an interrupt, the result keeps its earlier value, which the callback
    // gets.
    try
    {
      // Sends five echo requests with an overall deadline of 100 seconds.
      Process process = Runtime.getRuntime().exec("ping -c 5 -w 100 www.baidu.com");
      try
      {
        // exit code 0 means the host answered
        this.pinger.result = process.waitFor();
      }
      catch (InterruptedException e)
      {
        e.printStackTrace();
      }
      finally
      {
        // ends the process if it still runs and closes its streams
        process.destroy();
      }
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
    if (this.pinger.listener != null)
      this.pinger.listener.onResult(this.pinger.result);
  }
}
