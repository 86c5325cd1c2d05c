/*
 * Finishes the face sign screen when its GPS progress mask is dismissed, for instance when the
 * user cancels it or taps outside it.
 */
package com.valnovo.zzgfamily.main.workAttendance.activity;

import android.content.DialogInterface;

final class DismissFinishListener implements DialogInterface.OnDismissListener {
    private FaceSignActivity activity;

    DismissFinishListener(FaceSignActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // active becomes false just before checkFaceArea closes the mask on finding a sign area,
        // so that close keeps the screen open.
        if (activity.active) activity.finish();
    }
}
