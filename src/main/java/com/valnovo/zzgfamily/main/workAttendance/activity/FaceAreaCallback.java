/*
 * Handles the server reply to the face-area query started by FaceSignActivity.queryFaceAreas. A
 * successful reply with a faceAreaList fills the activity's area list and its distance, liveness
 * and match settings. When showOnSuccess is set, it then schedules the location check one second
 * later, which restarts polling after checkFaceArea found no loaded areas. A failure reply shows
 * its message in a dialog that removes the progress mask, and any parsing error shows a dialog
 * that finishes the screen.
 */
package com.valnovo.zzgfamily.main.workAttendance.activity;

import android.app.AlertDialog;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class FaceAreaCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    final FaceSignActivity activity;
    private Boolean showOnSuccess;

    FaceAreaCallback(FaceSignActivity activity, Boolean showOnSuccess) {
        this.activity = activity;
        this.showOnSuccess = showOnSuccess;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        try {
            if (success && result != null) {
                JSONObject json = JSONObject.parseObject(result);
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
                JSONArray jList = json.getJSONArray("faceAreaList");
                // Without faceAreaList nothing is updated and no check is scheduled.
                if (jList != null) {
                    activity.faceAreas = gson.fromJson(jList.toJSONString(), new FaceAreaListType().getType());
                    activity.distanceScope = json.getIntValue("distanceScope");
                    activity.faceLiveThreshold = json.getFloatValue("faceLiveThreshold");
                    activity.matchScore = json.getIntValue("matchScore");
                    activity.accessToken = json.getString("accessToken");
                    // A zero, which is also what an absent key yields, falls back to the defaults
                    // of 30 metres, 0.45 and 60.
                    if (activity.distanceScope == 0) activity.distanceScope = 30;
                    if (activity.faceLiveThreshold == 0) activity.faceLiveThreshold = (float) 0.45;
                    if (activity.matchScore == 0) activity.matchScore = 60;
                    if (showOnSuccess)
                        activity.locationHandler.postDelayed(activity.locationTask, 1000L);
                }
            } else if (result != null) {
                // Reached on a failed request that has a body; a failure with a null result shows
                // nothing at all.
                JSONObject json = JSONObject.parseObject(result);
                String errorMessage = json.getString("errormessage");

                new AlertDialog.Builder(activity).setIcon(android.R.drawable.ic_dialog_info)
                        .setTitle("溫馨提示")
                        .setCancelable(false)
                        .setMessage(errorMessage)
                        .setPositiveButton("確認", new UnmaskClickListener(this))
                        .show();
            }
        } catch (Exception ex) {
            // Any parse or dialog error ends the screen once the user confirms.
            new AlertDialog.Builder(activity).setIcon(android.R.drawable.ic_dialog_info)
                    .setTitle("溫馨提示")
                    .setCancelable(false)
                    .setMessage(ex.getMessage())
                    .setPositiveButton("確認", new FinishClickListener(this))
                    .show();
        }
    }
}
