/*
 * Dialog button handler for the missing spouse-number warning. It clears the partner name field
 * and closes the dialog.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class SpouseNoDialogListener implements DialogInterface.OnClickListener {

    private SpouseNoTextWatcher spouseNoTextWatcher;

    SpouseNoDialogListener(SpouseNoTextWatcher spouseNoTextWatcher) {
        this.spouseNoTextWatcher = spouseNoTextWatcher;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        spouseNoTextWatcher.fragment.partnerNameInput.setText("");
        dialog.dismiss();
    }

}
