/*
 * Callbacks for a speed download: failure, rate updates and normal completion.
 */
package com.brimerix.activity.netspeed;

public abstract interface SpeedListener
{
  public abstract void onFailed();

  public abstract void onSpeedUpdate(long paramLong);

  public abstract void onFinished();
}
