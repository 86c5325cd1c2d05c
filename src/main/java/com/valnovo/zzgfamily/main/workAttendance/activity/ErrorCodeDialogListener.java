/*
 * Handles the confirm button of the dialog shown when a face comparison reply carries a nonzero
 * error_code: closes the dialog and resets the captured face images so scanning can start again.
 */
package com.valnovo.zzgfamily.main.workAttendance.activity;

import android.content.DialogInterface;

final class ErrorCodeDialogListener
  implements android.content.DialogInterface.OnClickListener
{

  private FaceCompareCallback compareCallback;
  ErrorCodeDialogListener(FaceCompareCallback ccallback)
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
