/*
 * Applies speed-test events to the speed activity's views; codes 1, 2 and 3 match the update,
 * finish and failure messages SpeedMessageSender posts.
 */
package com.brimerix.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class SpeedHandler extends Handler
{
  final SettingNetSpeedActivity activity;

  SpeedHandler(SettingNetSpeedActivity paramSettingNetSpeedActivity)
  {
    this.activity = paramSettingNetSpeedActivity;
  }

  @Override
  public void handleMessage(Message paramMessage)
  {
    // A Handler built without a looper runs on the thread that created it, so these view changes
    // happen there and not on the download thread.
    switch (paramMessage.what)
    {
    case 1:
      if (paramMessage.obj != null)
      {
        long speed = ((Long)paramMessage.obj).longValue();
        // The long speed is cast to int for the progress view.
        this.activity.setSpeedProgress((int)speed);
      }
      this.activity.mindText.setVisibility(View.VISIBLE);
      this.activity.mindText.setText("正在检测网络连接速度...");
      break;
    case 2:
      this.activity.showTestFinished();
      break;
    case 3:
      this.activity.mindText.setVisibility(View.VISIBLE);
      this.activity.mindText.setText("网络测速失败，请检查网络后再测速或尝试网络诊断");
      this.activity.speedTable.showError();
      break;
    default:
      break;
    }
  }
}
