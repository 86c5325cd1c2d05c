/*
 * Confirmation button handler that resets the ProveOpenDetailFragment form through clearForm and
 * then dismisses the dialog, leaving the screen open.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class ConfirmClearListener implements DialogInterface.OnClickListener {

    private ProveOpenDetailFragment fragment;

    ConfirmClearListener(ProveOpenDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.clearForm();
        dialog.dismiss();
    }
}
