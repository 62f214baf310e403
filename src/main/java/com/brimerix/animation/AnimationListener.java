/*
 * Callback run once when a timed canvas animation passes its duration.
 */
package com.brimerix.animation;

public abstract interface AnimationListener
{
  public abstract void onFinished();
}
