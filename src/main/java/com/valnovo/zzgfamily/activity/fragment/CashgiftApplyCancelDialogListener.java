/*
 * Dialog button handler that re-enables the cash gift form's save button and closes the dialog,
 * leaving form data, flags and the lock state untouched.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class CashgiftApplyCancelDialogListener implements DialogInterface.OnClickListener {
    private CashgiftApplyDetialFragment fragment;

    CashgiftApplyCancelDialogListener(CashgiftApplyDetialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.saveButton.setEnabled(true);
        dialog.dismiss();
    }
}
