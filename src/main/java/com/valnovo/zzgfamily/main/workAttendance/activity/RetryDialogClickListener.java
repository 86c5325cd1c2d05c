/*
 * Confirm button for a failed sign request: closes the dialog, clears the three captures and
 * restarts camera capture so the user can sign again.
 */
package com.valnovo.zzgfamily.main.workAttendance.activity;

import android.content.DialogInterface;

final class RetryDialogClickListener implements DialogInterface.OnClickListener {
    private SignResponseCallback parent;

    RetryDialogClickListener(SignResponseCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
        parent.activity.faceImages[0] = null;
        parent.activity.faceImages[1] = null;
        parent.activity.faceImages[2] = null;
        parent.activity.cameraView.resetCapture();
    }
}
