/*
 * Confirms a reset by calling the fragment's cancelEdit and dismissing the dialog, leaving the
 * activity open.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class ResetDialogListener implements DialogInterface.OnClickListener {
    private CardApplyDetailFragment fragment;

    ResetDialogListener(CardApplyDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.cancelEdit();
        dialog.dismiss();
    }
}
