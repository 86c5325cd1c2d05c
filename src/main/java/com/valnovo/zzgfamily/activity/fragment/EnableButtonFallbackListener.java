/*
 * Dialog button handler that re-enables the submit button of the fragment held by the given
 * SubmitApplyClickListener, then closes the dialog.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class EnableButtonFallbackListener implements DialogInterface.OnClickListener {
    private SubmitApplyClickListener submitter;

    EnableButtonFallbackListener(SubmitApplyClickListener submitter) {
        this.submitter = submitter;
    }

    public void onClick(DialogInterface dialog, int which) {
        this.submitter.fragment.submitButton.setEnabled(true);
        dialog.dismiss();
    }
}
