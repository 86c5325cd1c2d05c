/*
 * Cancel button handler that does nothing, so pressing it only closes the dialog.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class NoOpMemberDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // No operation
    }
}
