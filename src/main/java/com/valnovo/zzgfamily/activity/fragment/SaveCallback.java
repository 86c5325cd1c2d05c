/*
 * Handles the reply to saving the party room application. On success, if the body holds an "apply"
 * object, it replaces the fragment's roomApplyInfo, disables save, enables submit, marks the form
 * saved and refills it. Every success also sets RESULT_OK and shows a success snackbar. A failure
 * clears saved and shows a failure snackbar.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.support.design.widget.Snackbar;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.RoomApplyInfo;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class SaveCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private WomenPartyDetailFragment fragment;

    SaveCallback(WomenPartyDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String body, HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject applyJson = JSONObject.parseObject(body).getJSONObject("apply");
            if (applyJson != null) {
                Gson gson = (new GsonBuilder()).setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
                // The record is replaced before fillForm runs, so the refilled form shows what the
                // server returned.
                this.fragment.roomApplyInfo = (RoomApplyInfo)gson.fromJson(applyJson.toJSONString(), (new RoomApplyInfoType()).getType());
                this.fragment.mBaoCun.setEnabled(false);
                this.fragment.mTiJiao.setEnabled(true);
                this.fragment.saved = true;
                this.fragment.fillForm();
            }

            // RESULT_OK tells the caller to refresh its list.
            this.fragment.getActivity().setResult(Activity.RESULT_OK);
            Snackbar.make(this.fragment.getContentView(), "保存成功！", Snackbar.LENGTH_SHORT).show();
        } else {
            this.fragment.saved = false;
            Snackbar.make(this.fragment.getContentView(), "保存失败！", Snackbar.LENGTH_SHORT).show();
        }

    }
}
