/*
 * Handles the confirm button of the dialog shown when reading the comparison reply threw:
 * dismisses it, then resets the captured face images so a new scan can start.
 */
package com.valnovo.zzgfamily.main.workAttendance.activity;

import android.content.DialogInterface;

final class ExceptionDialogListener
  implements android.content.DialogInterface.OnClickListener
{
  
  private FaceCompareCallback compareCallback;
  ExceptionDialogListener(FaceCompareCallback ccallback)
  {
    compareCallback = ccallback;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    dialog.dismiss();
    FaceSignActivity.resetFaceImages(compareCallback.activity);
  }
}
