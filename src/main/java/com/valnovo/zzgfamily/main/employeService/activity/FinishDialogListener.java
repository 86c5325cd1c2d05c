/*
 * Dialog button handler that empties the contribute fragment's content, dismisses the dialog, and
 * then finishes the activity.
 */
package com.valnovo.zzgfamily.main.employeService.activity;

import android.content.DialogInterface;

/**
 * 文件名：com.valnovo.zzgfamily.main.employeService.activity.FinishDialogListener
 */

final class FinishDialogListener implements DialogInterface.OnClickListener {
    private IwantContributeActivity activity;

    FinishDialogListener(IwantContributeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.contributeFragment.clearContent();
        dialog.dismiss();
        // Unlike ClearDialogListener, this also closes the activity after clearing.
        this.activity.finish();
    }
}
