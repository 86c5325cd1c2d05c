/*
 * Dialog button handler that opens PaperQuestionActivity for the fragment's paper. It passes the
 * paper number, the real-name setting and two fixed extras, starts the activity for request code 0
 * and then dismisses the dialog.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;
import android.content.Intent;

import com.valnovo.zzgfamily.activity.PaperQuestionActivity;

final class PaperResearchContinueClickListener implements DialogInterface.OnClickListener {

    /**
     * Reaches the detail fragment through the start listener's package-visible fragment field.
     */
    private PaperResearchStartClickListener parent;

    PaperResearchContinueClickListener(PaperResearchStartClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Uses the same extras as the branch of PaperResearchStartClickListener that runs when no
        // saved file exists.
        Intent intent = new Intent(parent.fragment.getActivity(), PaperQuestionActivity.class);
        intent.putExtra("com.valnovo.fujinfamily.activity.PaperQuestionFragment.paperNo", parent.fragment.paperHead.getPaperNo());
        intent.putExtra("com.valnovo.zzgfamily.activity.PaperDetailFragment.isJoined", "");
        intent.putExtra("com.valnovo.fujinfamily.activity.PaperQuestionFragment.isKeep", "");
        intent.putExtra("com.valnovo.fujinfamily.activity.PaperQuestionFragment.isRealName", parent.fragment.paperHead.getIsRealName());
        parent.fragment.startActivityForResult(intent, 0);
        dialog.dismiss();
    }
}
