/*
 * Click handler that starts SalarySignNameActivity for a result, passing the fragment's current
 * year, month and salaryInfoId.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.main.salary_subsidy.activity.SalarySignNameActivity;

/**
 * Opens signing for the month currently shown, using the fragment's year, month and salaryInfoId.
 */
final class SignButtonClickListener implements View.OnClickListener {

    /**
     * The fields are read at click time, so signing always targets whatever month is shown then.
     */
    private SalaryFragment fragment;

    SignButtonClickListener(SalaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Intent signInent = new Intent(fragment.activity, SalarySignNameActivity.class);
        signInent.putExtra("SignNameActivity.YEAR", fragment.year);
        signInent.putExtra("SignNameActivity.MONTN", fragment.month);
        // Uses the same SIGNID key that ConfirmSignDialogListener fills from signSalaryId, so the
        // sign screen gets the same set of extras from either launch.
        signInent.putExtra("SignNameActivity.SIGNID", fragment.salaryInfoId);
        // Request code 1235 is shared with both sign-name dialog listeners, so results from all
        // three arrive under the same code.
        fragment.startActivityForResult(signInent, 1235);
    }
}
