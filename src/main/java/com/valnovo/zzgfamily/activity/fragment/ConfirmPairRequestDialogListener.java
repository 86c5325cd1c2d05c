/*
 * Dialog button handler that, when pressed, asks the card fragment reached through the owning
 * click listener to run submitMatchRequest.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class ConfirmPairRequestDialogListener implements DialogInterface.OnClickListener {
    private PairRequestClickListener owner;

    ConfirmPairRequestDialogListener(PairRequestClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        owner.fragment.submitMatchRequest();
    }
}
