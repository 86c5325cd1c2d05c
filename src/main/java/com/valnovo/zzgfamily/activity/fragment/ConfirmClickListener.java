/*
 * Dialog button handler that asks the workflow fragment to submit its process, then dismisses the
 * dialog.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class ConfirmClickListener implements android.content.DialogInterface.OnClickListener {
    private FragmentWorkflowFragment fragment;

    ConfirmClickListener(FragmentWorkflowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog closes as soon as submitProcess returns, whatever the later result of the
        // submission.
        fragment.submitProcess();
        dialog.dismiss();
    }
}
