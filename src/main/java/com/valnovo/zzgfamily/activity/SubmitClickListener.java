package com.valnovo.zzgfamily.activity;

import android.support.design.widget.Snackbar;
import android.view.View;

import com.valnovo.zzgfamily.pubModel.affix.AttachmentAdapter;

/**
 * Checks that every skill and experience row is complete and that an image is attached, then
 * submits.
 */
final class SubmitClickListener implements View.OnClickListener {
    private InnerRecruitDetailActivity activity;

    SubmitClickListener(InnerRecruitDetailActivity innerRecruitDetailActivity) {
        activity = innerRecruitDetailActivity;
    }

    @Override
    public final void onClick(View v) {
        // The validator result is not checked here; the row checks below still run.
        activity.validator.validate();
        if (activity.skills.size() > 0) {
            for (int i = 0; i < activity.skills.size(); i++) {
                // A missing date or a null or empty dept or content stops the submit; the message
                // numbers rows from 1.
                if (activity.skills.get(i).getStartDate() == null || activity.skills.get(i).getEndDate() == null || activity.skills.get(i).getTrainingDept() == null || activity.skills.get(i).getTrainingDept().equals("") || activity.skills.get(i).getTrainingContent() == null || activity.skills.get(i).getTrainingContent().equals("")) {
                    if (i == 0) {
                        Snackbar.make(v, "第" + (i + 1) + "笔技能培训未填完整", Snackbar.LENGTH_SHORT).show();
                    } else {
                        Snackbar.make(v, "第" + (i + 1) + "笔技能培训未填完整", Snackbar.LENGTH_SHORT).show();
                    }
                    return;
                }
            }
        }
        if (activity.experiences.size() > 0) {
            for (int i = 0; i < activity.experiences.size(); i++) {
                // Every experience field is required; the first incomplete row is reported and the
                // submit stops.
                if (activity.experiences.get(i).getStartDate() == null || activity.experiences.get(i).getEndDate() == null || activity.experiences.get(i).getCompany() == null || activity.experiences.get(i).getCompany().equals("") || activity.experiences.get(i).getJobContent() == null || activity.experiences.get(i).getJobContent().equals("") || activity.experiences.get(i).getJobAchievement() == null || activity.experiences.get(i).getJobAchievement().equals("") || activity.experiences.get(i).getJobName() == null || activity.experiences.get(i).getJobName().equals("")) {
                    Snackbar.make(v, "第" + (i + 1) + "笔工作经验未填完整", Snackbar.LENGTH_SHORT).show();
                    return;
                }
            }

        } else {
            // At least one experience row is required.
            Snackbar.make(v, "至少需填写一段工作经验", Snackbar.LENGTH_SHORT).show();
            return;
        }

        AttachmentAdapter mAdapter = (AttachmentAdapter) activity.mUploadImage.getAdapter();
        // isValid() true here means no image yet, so the submit is blocked.
        if (mAdapter.isValid()) {
            Snackbar.make(v, "至少上传一张图片", Snackbar.LENGTH_SHORT).show();
        } else {
            // No submit while an image upload is still running.
            if (!activity.imageUploading) {
                activity.submitForm();
            }
        }
    }
}
