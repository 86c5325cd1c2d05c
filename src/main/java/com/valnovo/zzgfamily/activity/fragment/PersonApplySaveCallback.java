/*
 * Handles the server reply to saving the marriage-info application. On success it parses the
 * personApplyB node into applyInfo, rebinds the form from it, stores its header and detail IDs,
 * sets the status text, disables save, enables submit and sets RESULT_OK on the activity. On
 * failure it re-enables save and shows a retry toast.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.PersonalInfoApplyB;

final class PersonApplySaveCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private PersonMarrayInfosFragment fragment;

    PersonApplySaveCallback(PersonMarrayInfosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean result, String response, HttpJsonAsyncOptions option) {
        if (result) {
            String applyNode = JSONObject.parseObject(response).getString("personApplyB");
            this.fragment.applyInfo = JSONObject.parseObject(applyNode, PersonalInfoApplyB.class);
            // Runs after applyInfo is replaced, so the form is bound from the record the server
            // returned.
            this.fragment.bindApplyData();
            this.fragment.applyHeaderId = this.fragment.applyInfo.getPersonalInfoApplyHId();
            this.fragment.applyDetailId = this.fragment.applyInfo.getPersonalInfoApplyBId();
            this.fragment.statusView.setText("开立");
            Toast.makeText(this.fragment.getActivity(), "保存成功！", Toast.LENGTH_SHORT).show();
            this.fragment.saveButton.setEnabled(false);
            this.fragment.submitButton.setEnabled(true);
            this.fragment.getActivity().setResult(Activity.RESULT_OK);
        } else {
            // Save is enabled again here so the user can retry.
            this.fragment.saveButton.setEnabled(true);
            Toast.makeText(this.fragment.getActivity(), "保存失败，请重试！", Toast.LENGTH_SHORT).show();
        }
    }
}
