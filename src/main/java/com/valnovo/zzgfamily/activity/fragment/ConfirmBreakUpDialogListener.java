/*
 * Dialog button handler that, when pressed, asks the card fragment reached through the owning
 * break-up click listener to run loadPartCompany.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class ConfirmBreakUpDialogListener implements DialogInterface.OnClickListener {
    private MemCardBreakUpClickListener owner;

    ConfirmBreakUpDialogListener(MemCardBreakUpClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        owner.fragment.loadPartCompany();
    }
}
