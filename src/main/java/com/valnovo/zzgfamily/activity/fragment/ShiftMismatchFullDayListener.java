/*
 * Dismisses the warning dialog and nothing else. No form view or flag changes.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class ShiftMismatchFullDayListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
