/*
 * Handles the "discard" button of the dialog asking whether to keep the last choices, opening
 * VoteItemActivity for the owner's paper with a fresh start. It reads the fragment and paper head
 * through the owning VoteStartClickListener.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;
import android.content.Intent;

import com.valnovo.zzgfamily.activity.VoteItemActivity;

final class DiscardLastChoiceListener implements DialogInterface.OnClickListener{

    private VoteStartClickListener owner;

    DiscardLastChoiceListener(VoteStartClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(owner.fragment.getActivity(), VoteItemActivity.class);
        intent.putExtra("com.valnovo.zzgfamily.activity.PaperQuestionFragment.paperNo", owner.fragment.paperHead.getPaperNo());
        intent.putExtra("com.valnovo.zzgfamily.activity.PaperQuestionFragment.isRealName",owner.fragment.paperHead.getIsRealName());
        intent.putExtra("com.valnovo.fujinfamily.activity.PaperDetailFragment.isJoined", "N");
        // Passing "N" as isKeep is what separates this path from KeepLastChoiceListener, so the
        // earlier choices are not reused.
        intent.putExtra("com.valnovo.zzgfamily.activity.PaperQuestionFragment.isKeep", "N");
        owner.fragment.startActivityForResult(intent, 0);
        dialog.dismiss();
    }

}
