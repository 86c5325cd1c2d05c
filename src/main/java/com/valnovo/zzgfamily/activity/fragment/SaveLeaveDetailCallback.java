/*
 * Handles the reply to saving a leave detail. On success it parses leaveApplyB, rebinds the form,
 * copies the form number and header and body ids onto the fragment, and then marks the form
 * read-only with save disabled and submit enabled. On failure it re-enables save, disables submit
 * and clears isModified.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.bean.LeaveApplyB;

final class SaveLeaveDetailCallback implements HttpJsonOptionsCallback {

    private ApplyLeaveDetailFragment fragment;

    SaveLeaveDetailCallback(ApplyLeaveDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean isSuccess, String result, HttpJsonAsyncOptions options) {
        if (isSuccess) {
            String leaveApplyB = JSONObject.parseObject(result).getString("leaveApplyB");
            fragment.leaveApplyB = JSONObject.parseObject(leaveApplyB, LeaveApplyB.class);
            fragment.bindLeaveData();
            // The ids are copied after bindLeaveData, from the bean just stored, so the fragment's
            // fields match the record in the server's reply.
            fragment.leaveFormNo = fragment.leaveApplyB.getLeaveFormNo();
            fragment.leaveApplyHId = fragment.leaveApplyB.getLeaveApplyHId();
            fragment.leaveApplyBId = fragment.leaveApplyB.getLeaveApplyBId();
            Toast.makeText(fragment.getActivity(), "保存成功！", Toast.LENGTH_SHORT).show();
            fragment.saveButton.setEnabled(false);
            fragment.submitButton.setEnabled(true);
            fragment.isModified = true;
            fragment.isReadOnly = true;
        } else {
            Toast.makeText(fragment.getActivity(), "保存失敗！", Toast.LENGTH_SHORT).show();
            fragment.isModified = false;
            fragment.saveButton.setEnabled(true);
            fragment.submitButton.setEnabled(false);
        }
    }
}
