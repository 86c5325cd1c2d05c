/*
 * Applies the saved recruit that the server returns. On success it reads the recruit object,
 * rebuilds the experience and skill lists when they have entries, refreshes the form, takes the
 * screen out of edit mode and shows a toast. A failed request only shows a toast; a success with
 * no recruit object changes nothing.
 */
package com.valnovo.zzgfamily.activity;

import android.app.Activity;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HrJobRecruit;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.pubModel.affix.AttachmentAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class RecruitLoadCallback implements HttpJsonOptionsCallback {
    private InnerRecruitDetailActivity activity;

    RecruitLoadCallback(InnerRecruitDetailActivity activity) {
        this.activity = activity;
    }

    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject jsonObject = JSONObject.parseObject(result);
            JSONObject recruitJson = jsonObject.getJSONObject("recruit");
            if (recruitJson != null) {
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
                activity.recruit = (HrJobRecruit) gson.fromJson(recruitJson.toJSONString(), new RecruitTypeToken().getType());
                // A null or empty list in the reply keeps the rows already shown and their
                // adapter.
                if (activity.recruit.getExperienceList() != null && activity.recruit.getExperienceList().size() > 0) {
                    activity.experienceList = activity.recruit.getExperienceList();
                    // A new adapter wraps the new list, and bindLinearLayout runs after
                    // setAdapter.
                    activity.experienceAdapter = new ExperienceAdapter(activity, activity.experienceList);
                    activity.mExperienceListview.setAdapter(activity.experienceAdapter);
                    activity.mExperienceListview.bindLinearLayout();
                }

                if (activity.recruit.getSkillList() != null && activity.recruit.getSkillList().size() > 0) {
                    activity.skillList = activity.recruit.getSkillList();
                    activity.skillAdapter = new SkillTrainingAdapter(activity, activity.skillList);
                    activity.mSkillListview.setAdapter(activity.skillAdapter);
                    activity.mSkillListview.bindLinearLayout();
                }

                activity.refreshViews();
                // Only an existing recruit gets the save button tagged false. Save is then
                // disabled and submit enabled, since nothing is unsaved after this reply.
                if (!activity.isNewRecruit)
                    activity.mBaoCun.setTag(Boolean.valueOf(false));
                activity.mBaoCun.setEnabled(false);
                activity.mTiJiao.setEnabled(true);
                activity.showRecruit(activity.recruit);
                // Edit mode ends: the first menu item gets the edit title back, endEditing runs
                // and editCancelled is cleared.
                activity.menu.getItem(0).setTitle("编辑");
                activity.endEditing();
                activity.editCancelled = false;
                activity.refreshStatus();
                // RESULT_OK makes the calling screen reload.
                activity.setResult(Activity.RESULT_OK);
                ((AttachmentAdapter) activity.mUploadImage.getAdapter()).cancelEdit();
                // The saved form holds the uploaded images, so they no longer hold back the submit.
                ((AttachmentAdapter) activity.mUploadImage.getAdapter()).cancelDirty();
                Toast.makeText(activity, "保存成功！", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, "保存失败！", Toast.LENGTH_SHORT).show();
        }

    }
}
