/*
 * Starts a ping on a new thread and passes its exit status to the listener.
 */
package com.brimerix.activity.netspeed;

public class PingTester
{
  PingListener listener;
  /**
   * This nonzero start value is reported as it is if the ping never runs.
   */
  int result = 1;
  private Thread thread = null;

  private boolean running = false;

  public void clearListener()
  {
    this.listener = null;
  }

  public void start(PingListener paramPingListener)
  {
    this.listener = paramPingListener;
    new PingThread(this).start();
  }
}
