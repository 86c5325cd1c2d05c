/*
 * Runs one minute after onCreate unless checkFaceArea found an area first, and shows a
 * non-cancelable dialog whose only button closes the sign screen.
 */
package com.valnovo.zzgfamily.main.workAttendance.activity;

import android.app.AlertDialog;

final class ScanTimeoutTask implements Runnable {
    final FaceSignActivity activity;

    ScanTimeoutTask(FaceSignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        new AlertDialog.Builder(activity).setIcon(android.R.drawable.ic_dialog_info)
                .setTitle("溫馨提示")
                .setCancelable(false)
                .setMessage("刷卡區域檢測超时，请到指定區域重新打开人脸识别打卡功能！")
                .setPositiveButton("確認", new ScanTimeoutClickListener(this))
                .show();
    }
}
