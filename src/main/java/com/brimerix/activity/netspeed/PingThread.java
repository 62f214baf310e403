package com.brimerix.activity.netspeed;

import java.io.IOException;

class PingThread extends Thread
{
  final PingTester pinger;

  PingThread(PingTester paramPingTester)
  {
    this.pinger = paramPingTester;
  }

  @Override
  public void run()
  {
    // On an exec failure or an interrupt, the result keeps its earlier value and no callback is
    // made.
    try
    {
      // Sends five echo requests with an overall deadline of 100 seconds.
      Process localProcess = Runtime.getRuntime().exec("ping -c 5 -w 100 www.baidu.com");
      try
      {
        // exit code 0 means the host answered
        this.pinger.result = localProcess.waitFor();
        if (this.pinger.listener != null)
          this.pinger.listener.onResult(this.pinger.result);
      }
      catch (InterruptedException localInterruptedException)
      {
        localInterruptedException.printStackTrace();
      }
    }
    catch (IOException localIOException)
    {
      localIOException.printStackTrace();
    }
  }
}
