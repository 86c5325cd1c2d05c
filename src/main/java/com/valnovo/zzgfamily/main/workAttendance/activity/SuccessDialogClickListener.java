/*
 * Confirm button for a completed sign request, deciding success by whether the server message
 * contains 成功.
 */
package com.valnovo.zzgfamily.main.workAttendance.activity;

import android.content.DialogInterface;

import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.util.CommonUtil;

final class SuccessDialogClickListener implements DialogInterface.OnClickListener {
    private SignResponseCallback callback;
    private String message;

    SuccessDialogClickListener(SignResponseCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        final String empNo = LoginUserStore.getLoginUser(MainActivity.getInstance()).getEmpNo();
        // On success the first capture is saved as this employee's face, the first-time hint is
        // turned off and the screen closes; any other message clears the captures for a new try.
        if (message.indexOf("成功") >= 0) {
            CommonUtil.putString(MainActivity.getInstance(), empNo + "_face", callback.activity.faceImages[0]);
            CommonUtil.putString(MainActivity.getInstance(), empNo + "_firstFace", "false");
            callback.activity.finish();
        } else {
            callback.activity.faceImages[0] = null;
            callback.activity.faceImages[1] = null;
            callback.activity.faceImages[2] = null;
            callback.activity.cameraView.resetCapture();
        }
    }
}
