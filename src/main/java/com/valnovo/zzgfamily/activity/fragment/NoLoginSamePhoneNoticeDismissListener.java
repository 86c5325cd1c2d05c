/*
 * Ignores the which argument, so one instance can serve any button, and each click just dismisses
 * the dialog.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

/**
 * Confirm button listener that only closes its dialog.
 */
final class NoLoginSamePhoneNoticeDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
