/*
 * Holds no state, so one instance can close any number of dialogs.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import android.content.DialogInterface;

/**
 * Closes the dialog and does nothing else.
 */
final class KnownDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
