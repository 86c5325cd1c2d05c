/*
 * Dialog button listener that re-enables the fragment's save button before dismissing, so the user
 * can press save again once the dialog closes.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class SaveRetryDismissListener implements DialogInterface.OnClickListener {

    private ApplyLeaveDetailFragment fragment;

    SaveRetryDismissListener(ApplyLeaveDetailFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.saveButton.setEnabled(true);
        dialog.dismiss();
    }
}
