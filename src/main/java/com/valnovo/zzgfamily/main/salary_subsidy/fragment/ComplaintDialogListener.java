/*
 * Dialog button handler that starts SalarySignNameActivity for a result from the fragment, passing
 * the sign year, month and salary id held in SalaryFragment.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import android.content.DialogInterface;
import android.content.Intent;

import com.valnovo.zzgfamily.main.salary_subsidy.activity.SalarySignNameActivity;

/**
 * Opens signing for the month held in the sign fields, which can differ from the month currently
 * shown.
 */
final class ComplaintDialogListener implements DialogInterface.OnClickListener {

    private SalaryFragment fragment;

    ComplaintDialogListener(SalaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent signIntent = new Intent(fragment.activity, SalarySignNameActivity.class);
        // SalarySignNameActivity reads YEAR and MONTN with getIntExtra, so these must be put as
        // int values, or it falls back to 0.
        signIntent.putExtra("SignNameActivity.YEAR", fragment.signYear);
        signIntent.putExtra("SignNameActivity.MONTN", fragment.signMonth);
        signIntent.putExtra("SignNameActivity.SIGNID", fragment.signSalaryId);
        // Uses request code 1235, the same as the other sign-name launchers, so one result handler
        // covers all of them.
        fragment.startActivityForResult(signIntent, 1235);
        // Dismissed after the launch. The result returns to the fragment's onActivityResult
        // because the fragment started the activity.
        dialog.dismiss();
    }
}
