/*
 * Shows the reply to FaceSignActivity.manualSign in a non-cancelable dialog and picks its button
 * handler by outcome. A completed request shows the server's errorMessage and lets
 * SuccessDialogClickListener judge success from that text. A failed one shows the raw result, and
 * an exception, such as unparsable JSON, shows its message; both of these only reset the camera
 * for another try.
 */
package com.valnovo.zzgfamily.main.workAttendance.activity;

import android.app.AlertDialog;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class SignResponseCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    final FaceSignActivity activity;

    SignResponseCallback(FaceSignActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        try {
            if (success && result != null) {
                JSONObject json = JSONObject.parseObject(result);
                // The message is read even for completed requests because
                // SuccessDialogClickListener decides success from its text.
                String errorMessage = json.getString("errorMessage");

                new AlertDialog.Builder(activity).setIcon(android.R.drawable.ic_dialog_info)
                        .setTitle("溫馨提示")
                        .setCancelable(false)
                        .setMessage(errorMessage)
                        .setPositiveButton("確認", new SuccessDialogClickListener(this, errorMessage))
                        .show();
            } else {
                // A null result still builds the tip, ending in the text null.
                String tip = "人脸识别考勤签卡失敗，請重新再試！\r\n异常信息：" + result;
                new AlertDialog.Builder(activity).setIcon(android.R.drawable.ic_dialog_info)
                        .setTitle("溫馨提示")
                        .setCancelable(false)
                        .setMessage(tip)
                        .setPositiveButton("確認", new RetryDialogClickListener(this))
                        .show();
            }
        } catch (Exception ex) {
            String tip = "异常：" + ex.getMessage();
            new android.app.AlertDialog.Builder(activity).setIcon(android.R.drawable.ic_dialog_info)
                    .setTitle("溫馨提示")
                    .setCancelable(false)
                    .setMessage(tip)
                    .setPositiveButton("確認", new ErrorDialogClickListener(this))
                    .show();
        }
    }
}
