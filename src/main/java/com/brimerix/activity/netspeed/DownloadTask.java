package com.brimerix.activity.netspeed;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;

class DownloadTask
  implements Runnable
{
  final SpeedDownloader downloader;

  DownloadTask(SpeedDownloader paramSpeedDownloader)
  {
    this.downloader = paramSpeedDownloader;
  }

  @Override
  public void run()
  {
    HttpURLConnection localHttpURLConnection = null;
    try
    {
      localHttpURLConnection = (HttpURLConnection)new URL(this.downloader.url).openConnection();
      // Connecting waits up to 2 s and each read up to 3 s. A timeout reports failure.
      localHttpURLConnection.setConnectTimeout(2000);
      localHttpURLConnection.setReadTimeout(3000);
      localHttpURLConnection.connect();
      InputStream localInputStream = localHttpURLConnection.getInputStream();
      long l1 = System.currentTimeMillis();
      long l3 = 0L;
      byte[] arrayOfByte = new byte[4096];
      this.downloader.connected = true;
      long l2 = l1;
      // download for at most ten seconds, reporting the rate as it goes
      while ((this.downloader.running) && (l2 - l1 <= 10000L))
      {
        // After the end of the stream, read returns -1 at once, so the loop keeps going until ten
        // seconds pass or stop is called.
        long l7 = localInputStream.read(arrayOfByte);
        if (l7 != -1L)
          l3 += l7;
        l2 = System.currentTimeMillis();
        long l4 = l2 - l1;
        // No rate is reported in the first 200 ms, which keeps the divisor from being tiny.
        if (l4 > 200L)
        {
          // For example, 1000 bytes in 500 ms gives 1024 * 1000 * 4 / 500 = 8192, which is
          // reported below as 8192 / 8 = 1024.
          long l5 = 1024L * l3 * 4L / l4;
          if (this.downloader.listener != null)
            this.downloader.listener.onSpeedUpdate(l5 / 8L);
        }
      }
      if (this.downloader.listener != null)
      {
        // connected is cleared here only when a listener is set.
        this.downloader.listener.onFinished();
        this.downloader.connected = false;
      }
    }
    catch (SocketTimeoutException localSocketTimeoutException)
    {
      localSocketTimeoutException.printStackTrace();
      if (this.downloader.listener != null)
      {
        this.downloader.listener.onFailed();
        this.downloader.connected = false;
      }
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
      if (this.downloader.listener != null)
      {
        this.downloader.listener.onFailed();
        this.downloader.connected = false;
      }
      this.downloader.connected = false;
    }
    finally
    {
      if (localHttpURLConnection != null)
        localHttpURLConnection.disconnect();
    }
  }
}
