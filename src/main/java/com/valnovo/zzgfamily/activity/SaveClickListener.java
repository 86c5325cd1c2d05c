package com.valnovo.zzgfamily.activity;

import android.support.design.widget.Snackbar;
import android.view.View;

import com.valnovo.zzgfamily.pubModel.affix.AttachmentAdapter;

/**
 * The 提交 button: submits the form only when there are no pending changes, the tag is false and
 * an image is attached.
 */
final class SaveClickListener implements View.OnClickListener {
    private InnerRecruitDetailActivity activity;

    SaveClickListener(InnerRecruitDetailActivity innerRecruitDetailActivity) {
        activity = innerRecruitDetailActivity;
    }

    @Override
    public final void onClick(View v) {
        // The save button's tag must hold a Boolean, or the cast fails.
        if (!activity.hasPendingChanges() && !(Boolean) activity.mBaoCun.getTag()) {
            AttachmentAdapter mAdapter = (AttachmentAdapter) activity.mUploadImage.getAdapter();
            // isValid() false means images are present, so submitting may go ahead.
            if (!mAdapter.isValid()) {
                activity.submitForm();
            } else {
                Snackbar.make(v, "至少上传一张图片", Snackbar.LENGTH_SHORT).show();
            }
        } else {
            activity.mBaoCun.setEnabled(true);
            Snackbar.make(v, "请保存后提交", Snackbar.LENGTH_SHORT).show();
        }
    }
}
