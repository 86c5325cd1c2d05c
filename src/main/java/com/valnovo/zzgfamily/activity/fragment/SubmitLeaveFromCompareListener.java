/*
 * Negative button of the save-success prompt built by SaveLeaveCompareCallback: it runs
 * checkAndSubmitForm on that callback's fragment, then closes the prompt.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class SubmitLeaveFromCompareListener implements DialogInterface.OnClickListener {
    private SaveLeaveCompareCallback owner;

    SubmitLeaveFromCompareListener(SaveLeaveCompareCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInt, int which) {
        // Submission starts before the dismiss, while the prompt is still open.
        owner.fragment.checkAndSubmitForm();
        dialogInt.dismiss();
    }
}
