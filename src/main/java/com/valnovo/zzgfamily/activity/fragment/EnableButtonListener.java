/*
 * Dialog button handler that turns the submit button back on, reaching the fragment through the
 * given SubmitApplyClickListener, then dismisses the dialog.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class EnableButtonListener implements DialogInterface.OnClickListener {
    private SubmitApplyClickListener submitter;

    EnableButtonListener(SubmitApplyClickListener submitter) {
        this.submitter = submitter;
    }

    public void onClick(DialogInterface dialog, int which) {
        this.submitter.fragment.submitButton.setEnabled(true);
        dialog.dismiss();
    }
}
