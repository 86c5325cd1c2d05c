/*
 * Starts voting on the fragment's paper. If a saved file for this paper number exists, it asks
 * whether to keep the last choices and hands the answer to KeepLastChoiceListener or
 * DiscardLastChoiceListener. Otherwise it opens VoteItemActivity with a fresh start.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.valnovo.zzgfamily.activity.VoteItemActivity;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.view.CustomDialog;

final class VoteStartClickListener implements View.OnClickListener {

    /**
     * This field is package-visible because both dialog listeners read the fragment and paper head
     * through it.
     */
    final VoteDetailFragment fragment;

    VoteStartClickListener(VoteDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        // The path joins the external storage path, the data directory path, a slash and the paper
        // number with ".txt". For paper number P1, it ends in "/P1.txt".
        StringBuilder filePath = new StringBuilder();
        filePath.append(Environment.getExternalStorageDirectory().getAbsolutePath());
        filePath.append(Environment.getDataDirectory().getAbsolutePath());
        filePath.append("/");
        filePath.append(fragment.paperHead.getPaperNo());
        filePath.append(".txt");

        if (CommonUtil.fileExists(filePath.toString())) {
            new CustomDialog.Builder(fragment.getActivity()).setTitle("提示").setMessage("是否保留上次选择？").setNegativeButton("保留", new KeepLastChoiceListener(this))
                    .setPositiveButton("放弃", new DiscardLastChoiceListener(this)).create().show();
        } else {
            // With no saved file there is nothing to keep, so isKeep is always "N" here.
            Intent intent = new Intent(fragment.getActivity(), VoteItemActivity.class);
            intent.putExtra("com.valnovo.zzgfamily.activity.PaperQuestionFragment.paperNo", fragment.paperHead.getPaperNo());
            intent.putExtra("com.valnovo.zzgfamily.activity.PaperQuestionFragment.isRealName",fragment.paperHead.getIsRealName());
            intent.putExtra("com.valnovo.fujinfamily.activity.PaperDetailFragment.isJoined", "N");
            intent.putExtra("com.valnovo.zzgfamily.activity.PaperQuestionFragment.isKeep", "N");
            fragment.startActivityForResult(intent, 0);
        }
    }
}
