/*
 * Closes the dialog on any button press; the which argument is ignored, so every button it is
 * attached to behaves the same.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

/**
 * Button handler that only dismisses its dialog.
 */
final class LeaveSubmitNoticeDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
