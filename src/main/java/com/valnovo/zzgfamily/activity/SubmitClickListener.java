package com.valnovo.zzgfamily.activity;

import android.support.design.widget.Snackbar;
import android.view.View;

import com.valnovo.zzgfamily.pubModel.affix.AttachmentAdapter;

/**
 * The 保存 button: checks that every skill and experience row is complete and that an image is
 * attached, then saves.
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
        if (activity.skillList.size() > 0) {
            for (int i = 0; i < activity.skillList.size(); i++) {
                // A missing date or a null or empty dept or content stops the save; the message
                // numbers rows from 1.
                if (activity.skillList.get(i).getStartDate() == null || activity.skillList.get(i).getEndDate() == null || activity.skillList.get(i).getTrainingDept() == null || activity.skillList.get(i).getTrainingDept().equals("") || activity.skillList.get(i).getTrainingContent() == null || activity.skillList.get(i).getTrainingContent().equals("")) {
                    if (i == 0) {
                        Snackbar.make(v, "第" + (i + 1) + "笔技能培训未填完整", Snackbar.LENGTH_SHORT).show();
                    } else {
                        Snackbar.make(v, "第" + (i + 1) + "笔技能培训未填完整", Snackbar.LENGTH_SHORT).show();
                    }
                    return;
                }
            }
        }
        if (activity.experienceList.size() > 0) {
            for (int i = 0; i < activity.experienceList.size(); i++) {
                // Every experience field is required; the first incomplete row is reported and the
                // save stops.
                if (activity.experienceList.get(i).getStartDate() == null || activity.experienceList.get(i).getEndDate() == null || activity.experienceList.get(i).getCompany() == null || activity.experienceList.get(i).getCompany().equals("") || activity.experienceList.get(i).getJobContent() == null || activity.experienceList.get(i).getJobContent().equals("") || activity.experienceList.get(i).getJobAchievement() == null || activity.experienceList.get(i).getJobAchievement().equals("") || activity.experienceList.get(i).getJobName() == null || activity.experienceList.get(i).getJobName().equals("")) {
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
        // isValid() true here means no image yet, so the save is blocked.
        if (mAdapter.isValid()) {
            Snackbar.make(v, "至少上传一张图片", Snackbar.LENGTH_SHORT).show();
        } else {
            // No save while an image upload is still running.
            if (!activity.imageUploading) {
                InnerRecruitDetailActivity.saveForm(activity);
            }
        }
    }
}
