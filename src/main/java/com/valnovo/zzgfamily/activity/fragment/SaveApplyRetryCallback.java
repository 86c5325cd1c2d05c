/*
 * Runs the same steps as SaveApplyCallback on a save reply. On success it stores the parsed apply
 * record on the fragment, shows it, keeps its header and body ids, marks the status "开立", disables
 * submit, enables edit and reports RESULT_OK. On failure it re-enables submit.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.PersonalInfoApplyB;

final class SaveApplyRetryCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private PersonalBaseInfoFragment fragment;

    SaveApplyRetryCallback(PersonalBaseInfoFragment fragment) {
        this.fragment = fragment;
    }

    public void callback(boolean successed, String responseValue,
                         HttpJsonAsyncOptions options) {
        if (successed) {
            JSONObject personApplyJson = JSONObject.parseObject(responseValue);
            // The "personApplyB" value is itself a JSON string and must be parsed again into the
            // bean.
            String personApplyBStr = personApplyJson.getString("personApplyB");
            this.fragment.applyInfo = JSONObject.parseObject(personApplyBStr,
                    PersonalInfoApplyB.class);
            this.fragment.showApplyDetail();
            this.fragment.applyHId = this.fragment.applyInfo.getPersonalInfoApplyHId();
            this.fragment.applyBId = this.fragment.applyInfo.getPersonalInfoApplyBId();
            this.fragment.statusText.setText("开立");
            Toast.makeText(this.fragment.getActivity(), "保存成功！",
                    Toast.LENGTH_SHORT).show();
            // Submit is disabled and edit enabled, so the saved record must be edited before the
            // next save.
            this.fragment.submitButton.setEnabled(false);
            this.fragment.editButton.setEnabled(true);
            this.fragment.getActivity().setResult(Activity.RESULT_OK);
        } else {
            this.fragment.submitButton.setEnabled(true);
        }

    }
}
