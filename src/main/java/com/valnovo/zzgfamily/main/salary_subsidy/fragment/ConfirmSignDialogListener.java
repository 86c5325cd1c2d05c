/*
 * Starts the sign-name screen from a dialog button and then closes that dialog. It reads signYear,
 * signMonth and signSalaryId from the SalaryFragment at click time and sends them under the same
 * extra keys that SignButtonClickListener uses.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import android.content.DialogInterface;
import android.content.Intent;

import com.valnovo.zzgfamily.main.salary_subsidy.activity.SalarySignNameActivity;

/**
 * Same launch as SignNameDialogOkListener; it uses signYear, signMonth and signSalaryId rather
 * than the shown month.
 */
final class ConfirmSignDialogListener implements DialogInterface.OnClickListener {

    /**
     * Only the reference is kept, so the sign fields are read when the button is pressed, not when
     * the listener is built.
     */
    private SalaryFragment fragment;

    ConfirmSignDialogListener(SalaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final DialogInterface dialog, int which) {
        Intent signIntent = new Intent(fragment.activity, SalarySignNameActivity.class);
        signIntent.putExtra("SignNameActivity.YEAR", fragment.signYear);
        signIntent.putExtra("SignNameActivity.MONTN", fragment.signMonth);
        signIntent.putExtra("SignNameActivity.SIGNID", fragment.signSalaryId);
        // Request code 1235 is shared with the other sign-name launchers.
        fragment.startActivityForResult(signIntent, 1235);
        // Runs after startActivityForResult returns, so if the launch throws, the dialog stays
        // open.
        dialog.dismiss();
    }
}
