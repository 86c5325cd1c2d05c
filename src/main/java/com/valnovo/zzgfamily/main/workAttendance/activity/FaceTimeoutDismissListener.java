/*
 * Confirm handler for the timeout dialog: finishes the face sign-in activity held by the timeout
 * task, then dismisses the dialog.
 */
package com.valnovo.zzgfamily.main.workAttendance.activity;

import android.content.DialogInterface;

final class FaceTimeoutDismissListener
  implements android.content.DialogInterface.OnClickListener
{

  private FaceTimeoutRunnable timeoutTask;

  FaceTimeoutDismissListener(FaceTimeoutRunnable cTask)
  {
    this.timeoutTask = cTask;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    timeoutTask.activity.finish();
    dialog.dismiss();
  }
}
