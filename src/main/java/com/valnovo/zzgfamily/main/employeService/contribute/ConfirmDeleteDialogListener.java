/*
 * Handles the positive button of the delete prompt by handing the adapter and item held by
 * ConfirmDeleteClickListener to ContributeRowAdapter.removeContribute.
 */
package com.valnovo.zzgfamily.main.employeService.contribute;

import android.content.DialogInterface;

final class ConfirmDeleteDialogListener implements DialogInterface.OnClickListener {

    private ConfirmDeleteClickListener parent;

    ConfirmDeleteDialogListener(ConfirmDeleteClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog and which arguments are ignored; ConfirmDeleteClickListener attaches this
        // listener only to the positive button.
        ContributeRowAdapter.removeContribute(parent.adapter, parent.info);
    }
}
