/*
 * Confirms leaving: it cancels the fragment's edit, dismisses the dialog and then finishes the
 * host activity.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class FinishDialogListener implements DialogInterface.OnClickListener {
    private CardApplyDetailFragment fragment;

    FinishDialogListener(CardApplyDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.cancelEdit();
        dialog.dismiss();
        fragment.getActivity().finish();
    }
}
