/*
 * Serves as the positive button of the break-up confirmation and calls loadPartCompany on the
 * fragment held by the owning click listener; the dialog and button index are ignored.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class BreakUpConfirmListener implements DialogInterface.OnClickListener {
    private BreakUpClickListener owner;

    BreakUpConfirmListener(BreakUpClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.owner.fragment.loadPartCompany();
    }
}
