/*
 * Confirm button of the area-search timeout dialog: finishes the sign screen, then closes the
 * dialog.
 */
package com.valnovo.zzgfamily.main.workAttendance.activity;

import android.content.DialogInterface;

final class ScanTimeoutClickListener implements DialogInterface.OnClickListener {
    private ScanTimeoutTask parent;

    ScanTimeoutClickListener(ScanTimeoutTask parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        parent.activity.finish();
        dialog.dismiss();
    }
}
