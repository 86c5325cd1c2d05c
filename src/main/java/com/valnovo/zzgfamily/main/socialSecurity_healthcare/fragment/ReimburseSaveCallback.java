/*
 * Handles the server reply to saving a reimbursement filing. On success it replaces the fragment's
 * report with the body's insSetlReport object, refills the form from it and switches the buttons
 * so save is off and submit is on. On failure save is turned back on and submit off, so the user
 * must save again before submitting.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.app.Activity;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.main.socialSecurity_healthcare.bean.InsSetlReport;

final class ReimburseSaveCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private ReimburseArchiveFragment fragment;

    ReimburseSaveCallback(ReimburseArchiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String body, HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject reportObj = JSONObject.parseObject(body)
                    .getJSONObject("insSetlReport");
            // The nested object is re-serialised and parsed as InsSetlReport to map its fields
            // onto the bean.
            fragment.report = JSONObject.parseObject(JSON.toJSONString(reportObj), InsSetlReport.class);
            // RESULT_OK tells the caller that data changed.
            fragment.getActivity().setResult(Activity.RESULT_OK);
            Toast.makeText(fragment.getActivity(), "保存成功", Toast.LENGTH_SHORT).show();
            fragment.mSaveBtn.setEnabled(false);
            fragment.mReiSubmitBtn.setEnabled(true);
            fragment.fillForm();
        } else {
            Toast.makeText(fragment.getActivity(), "保存失败", Toast.LENGTH_SHORT).show();
            fragment.mSaveBtn.setEnabled(true);
            fragment.mReiSubmitBtn.setEnabled(false);
        }
    }
}
