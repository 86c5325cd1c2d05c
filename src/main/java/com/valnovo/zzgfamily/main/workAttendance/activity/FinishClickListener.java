/*
 * Confirm button of the dialog shown when parsing the face-area reply fails; it finishes the sign
 * screen.
 */
package com.valnovo.zzgfamily.main.workAttendance.activity;

import android.content.DialogInterface;

final class FinishClickListener implements DialogInterface.OnClickListener {
    private FaceAreaCallback parent;

    FinishClickListener(FaceAreaCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        parent.activity.finish();
    }
}
