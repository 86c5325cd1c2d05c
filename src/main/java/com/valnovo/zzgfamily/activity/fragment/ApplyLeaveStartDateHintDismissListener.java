/*
 * Dialog button handler that dismisses its dialog; it is attached to the start-date hint.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class ApplyLeaveStartDateHintDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
