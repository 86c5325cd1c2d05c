/*
 * Dialog button handler that, when pressed, asks the member fragment reached through the owning
 * click listener to run sendMatchRequest.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class ConfirmMemberPairDialogListener implements DialogInterface.OnClickListener {
    private MemberPairRequestClickListener owner;

    ConfirmMemberPairDialogListener(MemberPairRequestClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        owner.fragment.sendMatchRequest();
    }
}
