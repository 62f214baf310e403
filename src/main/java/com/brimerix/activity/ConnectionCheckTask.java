package com.brimerix.activity;

class ConnectionCheckTask
  implements Runnable
{
  final DetectionStatusListener owner;

  ConnectionCheckTask(DetectionStatusListener paramDetectionStatusListener)
  {
    this.owner = paramDetectionStatusListener;
  }

  @Override
  public void run()
  {
    // A result of 0 shows the connected state and any other value shows failure; phase becomes 2
    // either way.
    if (this.owner.activity.result == 0)
      this.owner.activity.statusView.showConnected();
    else
      this.owner.activity.statusView.showFailed();
    this.owner.activity.phase = 2;
  }
}
