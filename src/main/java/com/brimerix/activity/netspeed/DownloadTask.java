/*
 * Runs a timed download from the downloader's URL on a worker thread. It counts bytes and reports
 * a rate until ten seconds pass or stop clears running, then reports finish. Any exception reports
 * failure instead.
 */
package com.brimerix.activity.netspeed;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;

class DownloadTask
  implements Runnable
{
  final SpeedDownloader downloader;

  DownloadTask(SpeedDownloader downloader)
  {
    this.downloader = downloader;
  }

  @Override
  public void run()
  {
    HttpURLConnection connection = null;
    try
    {
      connection = (HttpURLConnection)new URL(this.downloader.url).openConnection();
      // Two seconds to connect and three for each read; a slower read throws
      // SocketTimeoutException and ends in onFailed.
      connection.setConnectTimeout(2000);
      connection.setReadTimeout(3000);
      connection.connect();
      InputStream input = connection.getInputStream();
      long startTime = System.currentTimeMillis();
      long total = 0L;
      byte[] buffer = new byte[4096];
      // Set only once the response stream is open.
      this.downloader.connected = true;
      long now = startTime;
      // download for at most ten seconds, reporting the rate as it goes
      while ((this.downloader.running) && (now - startTime <= 10000L))
      {
        int read = input.read(buffer);
        if (read != -1)
          total += read;
        now = System.currentTimeMillis();
        long elapsed = now - startTime;
        // No rate is reported before 200 ms, so early readings are not divided by a near-zero
        // time.
        if (elapsed > 200L)
        {
          // Example: 100000 bytes after 1000 ms gives 1024*100000*4/1000 = 409600, and 409600/8 =
          // 51200 is reported. A -1 from read adds nothing, and the loop still ends only by time
          // or the running flag.
          long rate = 1024L * total * 4L / elapsed;
          if (this.downloader.listener != null)
            this.downloader.listener.onSpeedUpdate(rate / 8L);
        }
      }
      if (this.downloader.listener != null)
      {
        this.downloader.listener.onFinished();
        this.downloader.connected = false;
      }
    }
    catch (SocketTimeoutException e)
    {
      e.printStackTrace();
      if (this.downloader.listener != null)
      {
        this.downloader.listener.onFailed();
        this.downloader.connected = false;
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      if (this.downloader.listener != null)
      {
        this.downloader.listener.onFailed();
        this.downloader.connected = false;
      }
      this.downloader.connected = false;
    }
    finally
    {
      if (connection != null)
        connection.disconnect();
    }
  }
}
