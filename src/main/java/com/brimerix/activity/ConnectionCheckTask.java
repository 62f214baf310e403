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
    // An error code of 0 starts the server stage and any other value shows failure; state becomes
    // 2 either way.
    if (this.owner.activity.errorCode == 0)
      this.owner.activity.statusView.startServer();
    else
      this.owner.activity.statusView.serverFailed();
    this.owner.activity.state = 2;
  }
}
