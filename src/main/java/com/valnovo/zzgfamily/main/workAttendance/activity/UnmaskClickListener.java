/*
 * Confirm button of the face-area query error dialog; it removes the GPS progress mask from
 * FaceSignActivity.
 */
package com.valnovo.zzgfamily.main.workAttendance.activity;

import android.content.DialogInterface;

final class UnmaskClickListener implements DialogInterface.OnClickListener {
    private FaceAreaCallback parent;

    UnmaskClickListener(FaceAreaCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        parent.activity.progressMask.unmask();
    }
}
