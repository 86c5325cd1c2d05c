package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

/**
 * Re-enables the fragment's save button and then dismisses the dialog; it behaves exactly like
 * SaveFailDialogListener.
 */
final class SaveFailDismissListener implements DialogInterface.OnClickListener {
    private PersonMarrayInfosFragment fragment;

    SaveFailDismissListener(PersonMarrayInfosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.fragment.saveButton.setEnabled(true);
        dialogInterface.dismiss();
    }
}
