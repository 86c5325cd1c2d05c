/*
 * Start button handler for a paper. When a text file named after the paper number exists under
 * external storage, it asks whether to keep the previous answers. The negative button uses
 * PaperKeepDialogListener and the positive button uses PaperResearchContinueClickListener.
 * Otherwise it opens PaperQuestionActivity directly.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.valnovo.zzgfamily.activity.PaperQuestionActivity;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.view.CustomDialog;

final class PaperResearchStartClickListener implements View.OnClickListener {

    /**
     * Package-visible so the dialog listeners built with this instance can reach the fragment and
     * its paperHead.
     */
    final PaperResearchDetailFragment fragment;

    PaperResearchStartClickListener(PaperResearchDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        boolean bFileExists = CommonUtil.fileExists(Environment.getExternalStorageDirectory()
                .getAbsolutePath() + "" + fragment.paperHead.getPaperNo() + ".txt");
        if (bFileExists) {
            CustomDialog.Builder customBuilder = new CustomDialog.Builder(
                    fragment.getActivity());
            customBuilder.setTitle("").setMessage("是否保留上次问卷答案？")
                    .setNegativeButton("", new PaperKeepDialogListener(this))
                    .setPositiveButton("", new
                            PaperResearchContinueClickListener(this)).create().show();
        } else {
            // Opens the question screen for request code 0, passing the paper number, the
            // real-name setting and two fixed extras.
            Intent intent = new Intent(fragment.getActivity(), PaperQuestionActivity.class);
            intent.putExtra("com.valnovo.fujinfamily.activity.PaperQuestionFragment.paperNo", fragment.paperHead.getPaperNo());
            intent.putExtra("com.valnovo.zzgfamily.activity.PaperDetailFragment.isJoined", "");
            intent.putExtra("com.valnovo.fujinfamily.activity.PaperQuestionFragment.isKeep", "");
            intent.putExtra("com.valnovo.fujinfamily.activity.PaperQuestionFragment.isRealName", fragment.paperHead.getIsRealName());
            fragment.startActivityForResult(intent, 0);
        }
    }
}
