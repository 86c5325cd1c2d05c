/*
 * Opens the question screen for the detail fragment's paper, passing its number, its real-name
 * flag and isJoined Y. It uses startActivity, so unlike the keep-dialog path, no result is
 * delivered back to the fragment.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.activity.PaperQuestionActivity;

final class PaperQuestionClickListener implements View.OnClickListener {

    private PaperResearchDetailFragment fragment;

    PaperQuestionClickListener(PaperResearchDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(this.fragment.getActivity(), PaperQuestionActivity.class);
        // paperHead has to be loaded by the detail callback before a click, or this line throws.
        intent.putExtra("com.valnovo.fujinfamily.activity.PaperQuestionFragment.paperNo", this.fragment.paperHead.getPaperNo());
        intent.putExtra("com.valnovo.zzgfamily.activity.PaperDetailFragment.isJoined", "Y");
        intent.putExtra("com.valnovo.fujinfamily.activity.PaperQuestionFragment.isRealName", this.fragment.paperHead.getIsRealName());
        this.fragment.startActivity(intent);
    }
}
