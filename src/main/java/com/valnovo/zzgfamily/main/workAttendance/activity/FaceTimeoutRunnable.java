/*
 * When run, shows a non-cancelable timeout dialog on the face sign-in activity; its one button
 * closes the activity through FaceTimeoutDismissListener.
 */
package com.valnovo.zzgfamily.main.workAttendance.activity;

final class FaceTimeoutRunnable
 implements java.lang.Runnable
{
    final FaceSignActivity activity;

    FaceTimeoutRunnable(FaceSignActivity activity1)
    {
        activity = activity1;
       
    }

    @Override
    public final void run()
    {
        new android.app.AlertDialog.Builder(activity).setIcon(17301659).setTitle("溫馨提示").setCancelable(false).setMessage("刷脸超时，请重新打开人脸识别打卡功能！").setPositiveButton("確認", new FaceTimeoutDismissListener(this)).show();
    }
}
