/*
 * Handles the proceed choice in the check-in warning dialog. It closes the dialog, then opens the
 * QR capture screen from the activity held by the originating CheckInCallback.
 */
package com.valnovo.zzgfamily.activity;

import android.content.DialogInterface;
import android.content.Intent;

import com.valnovo.zzgfamily.util.zxing.activity.CaptureActivity;

final class CheckInRetryListener implements DialogInterface.OnClickListener {
    private CheckInCallback callback;

    CheckInRetryListener(CheckInCallback c){
        this.callback = c;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent(callback.activity, CaptureActivity.class);
        callback.activity.startActivity(intent);
    }
}
