/*
 * Dialog button handler that opens the question screen so a paper can be continued. It takes the
 * paper's number and real-name flag from the detail fragment, reached through the start-click
 * listener that owns it, and passes isJoined N and isKeep Y. The activity is started with request
 * code 0 before the dialog is dismissed.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;
import android.content.Intent;

import com.valnovo.zzgfamily.activity.PaperQuestionActivity;

final class PaperKeepDialogListener implements DialogInterface.OnClickListener {

    private PaperResearchStartClickListener owner;

    PaperKeepDialogListener(PaperResearchStartClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(this.owner.fragment.getActivity(), PaperQuestionActivity.class);
        // paperHead must already be loaded on the fragment, or this line throws.
        intent.putExtra("com.valnovo.fujinfamily.activity.PaperQuestionFragment.paperNo", this.owner.fragment.paperHead.getPaperNo());
        intent.putExtra("com.valnovo.zzgfamily.activity.PaperDetailFragment.isJoined", "N");
        intent.putExtra("com.valnovo.fujinfamily.activity.PaperQuestionFragment.isKeep", "Y");
        intent.putExtra("com.valnovo.fujinfamily.activity.PaperQuestionFragment.isRealName", this.owner.fragment.paperHead.getIsRealName());
        this.owner.fragment.startActivityForResult(intent, 0);
        dialog.dismiss();
    }
}
