/*
 * Dialog button handler that unlocks the cash gift form and closes the dialog. Unlike the
 * cancel-confirm handler, it neither retitles the menu item nor refreshes the save button.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class CashgiftApplyDismissDialogListener implements DialogInterface.OnClickListener {
    private CashgiftApplyDetialFragment fragment;

    CashgiftApplyDismissDialogListener(CashgiftApplyDetialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.unlockForm();
        dialog.dismiss();
    }
}
