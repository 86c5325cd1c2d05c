/*
 * Handles the reply that returns the saved recommend record. When the reply holds a recommend
 * object and the attachment view exists, it loads the record into the activity, posts code 22 with
 * the form number and redraws the experiences. It then clears the attachment list's dirty state
 * and sets RESULT_OK. Save is greyed and tagged true, and submit is enabled, whenever the reply
 * succeeded, unless the attachment view is missing; a failed request only re-enables save.
 */
package com.valnovo.zzgfamily.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.pubModel.affix.AttachmentAdapter;
import com.google.gson.Gson;

final class ReApplyJobRecommendCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private InReApplyJobActivity activity;
    private Gson gson;

    ReApplyJobRecommendCallback(InReApplyJobActivity activity, Gson gson) {
        this.activity = activity;
        this.gson = gson;
    }

    @Override
    public final void callback(boolean success, String responseText, HttpJsonAsyncOptions options) {
        if (success){
            // fastjson picks out the recommend object, which is re-serialized and handed to Gson
            // with the type token.
            JSONObject json = JSONObject.parseObject(responseText).getJSONObject("recommend");
            if (json != null){
                activity.recommend = gson.fromJson(json.toJSONString(), new HrJobRecommendTypeToken().getType());
                // A missing attachment view ends the work with a toast shown through MainActivity,
                // and both buttons keep their state.
                if (activity.mReiUploadImage == null) {
                    Toast.makeText(MainActivity.getInstance(), "页面数据异常，请重新打开页面再试！", Toast.LENGTH_SHORT).show();
                } else {
                    if (activity.recommend != null) {
                        // The activity's list reference is replaced; the adapter reads it through
                        // getCount and getItem.
                        activity.experiences = activity.recommend.getExperienceList();
                        Message message = new Message();
                        message.what = 22;
                        message.obj = activity.recommend.getFormNo();
                        // The form number goes through the handler, while the remaining steps run
                        // directly in this callback.
                        activity.handler.sendMessage(message);
                        activity.showExperiences();
                        ((AttachmentAdapter) activity.mReiUploadImage.getAdapter()).cancelDirty();
                        activity.setResult(Activity.RESULT_OK);
                    } else {
                        Toast.makeText(activity, "", Toast.LENGTH_SHORT).show();
                    }
                    // Tag true marks the form as saved; the row listeners set it back to false on
                    // the next edit.
                    activity.saveButton.setTextColor(Color.GRAY);
                    activity.saveButton.setTag(true);
                    activity.submitButton.setEnabled(true);
                    activity.submitButton.setTextColor(ContextCompat.getColor(activity, R.color.ffffff));
                }
            } else {
                activity.saveButton.setTextColor(Color.GRAY);
                activity.saveButton.setTag(true);
                activity.submitButton.setEnabled(true);
                activity.submitButton.setTextColor(ContextCompat.getColor(activity, R.color.ffffff));
            }
        } else {
            // After a failed request only save is re-enabled, and submit keeps its state.
            activity.saveButton.setEnabled(true);
        }
    }
}
