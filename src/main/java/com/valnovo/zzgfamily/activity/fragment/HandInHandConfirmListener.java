/*
 * Serves as the positive button of the hand-in-hand confirmation and calls submitMatchRequest on
 * the fragment held by the owning click listener.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class HandInHandConfirmListener implements DialogInterface.OnClickListener {
    private HandInHandClickListener owner;

    HandInHandConfirmListener(HandInHandClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.owner.fragment.submitMatchRequest();
    }
}
