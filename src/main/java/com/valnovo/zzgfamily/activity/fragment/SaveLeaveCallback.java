/*
 * Handles the reply to a save request. On success with a leaveApplyB object, it parses it into a
 * LeaveApplyB, stores it on the fragment, rebinds the form, shows a toast and sets isModified. On
 * failure it shows a failure toast and clears isModified. Both of these outcomes re-enable the
 * save button.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.bean.LeaveApplyB;

final class SaveLeaveCallback implements HttpJsonOptionsCallback {

    private ApplyLeaveDetailFragment fragment;

    SaveLeaveCallback(ApplyLeaveDetailFragment fragment) {
        this.fragment = fragment;
    }



    @Override
    public final void callback(boolean isSuccess, String result, HttpJsonAsyncOptions options) {
        if (isSuccess) {
            // A success reply without leaveApplyB changes nothing, so the save button keeps
            // whatever state it had.
            if (JSONObject.parseObject(result).getJSONObject("leaveApplyB") != null) {
                String leaveApplyB = JSONObject.parseObject(result).getString("leaveApplyB");
                fragment.leaveApplyB = JSONObject.parseObject(leaveApplyB, LeaveApplyB.class);
                fragment.bindLeaveData();
                Toast.makeText(fragment.getActivity(), "保存成功", Toast.LENGTH_SHORT).show();
                fragment.isModified = true;
                fragment.saveButton.setEnabled(true);
            }
        } else {
            Toast.makeText(fragment.getActivity(), "保存失敗", Toast.LENGTH_SHORT).show();
            fragment.isModified = false;
            fragment.saveButton.setEnabled(true);
        }
    }
}
