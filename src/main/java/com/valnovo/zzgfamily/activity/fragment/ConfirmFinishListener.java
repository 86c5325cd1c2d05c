/*
 * Confirmation button handler that clears the form, dismisses the dialog and closes the host
 * activity.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class ConfirmFinishListener implements DialogInterface.OnClickListener {

    private ProveOpenDetailFragment fragment;

    ConfirmFinishListener(ProveOpenDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.clearForm();
        dialog.dismiss();
        // Finishing comes last, so the dialog is already dismissed before its activity goes away.
        fragment.getActivity().finish();
    }
}
