/*
 * Dialog button handler that ends the salary screen from one of SalaryFragment's dialogs.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import android.content.DialogInterface;

/**
 * Closes the dialog, then finishes the hosting activity.
 */
final class CancelSignDialogListener implements DialogInterface.OnClickListener {

    private SalaryFragment fragment;

    CancelSignDialogListener(SalaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Calls finish on the activity directly, so SalaryActivity's back handling and
        // confirmAndFinish do not run again.
        fragment.activity.finish();
    }
}
