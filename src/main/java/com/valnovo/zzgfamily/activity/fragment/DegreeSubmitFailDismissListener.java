/*
 * Dialog button handler for a PersondegreeInfosFragment: it turns the submit button back on and
 * closes the dialog, so the user can submit again.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

/**
 * Dismiss handler that re-enables submit.
 */
final class DegreeSubmitFailDismissListener implements DialogInterface.OnClickListener {
    private PersondegreeInfosFragment fragment;

    DegreeSubmitFailDismissListener(PersondegreeInfosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.fragment.submitButton.setEnabled(true);
        dialog.dismiss();
    }
}
