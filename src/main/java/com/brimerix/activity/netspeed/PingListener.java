/*
 * Callback that receives the ping process's exit code once it ends.
 */
package com.brimerix.activity.netspeed;

public abstract interface PingListener
{
  public abstract void onResult(int paramInt);
}
