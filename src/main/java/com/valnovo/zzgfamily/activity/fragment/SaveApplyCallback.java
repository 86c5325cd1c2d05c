/*
 * Handles the reply to saving an apply record. On success it parses the nested apply record into a
 * PersonalInfoApplyB, shows it, keeps its header and body ids on the fragment, sets the status
 * text to "开立", disables submit, enables edit and sets RESULT_OK on the activity. On failure it
 * only re-enables submit so the user can try again.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.PersonalInfoApplyB;

final class SaveApplyCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private PersonalBaseInfoFragment fragment;

    SaveApplyCallback(PersonalBaseInfoFragment fragment) {
        this.fragment = fragment;
    }

    public void callback(boolean successed, String responseValue,
                         HttpJsonAsyncOptions options) {
        if (successed) {
            JSONObject personApplyJson = JSONObject.parseObject(responseValue);
            // The apply record arrives as a JSON string inside the response, so it is parsed a
            // second time into the bean.
            String personApplyBStr = personApplyJson
                    .getString("personApplyB");
            this.fragment.applyInfo = JSONObject.parseObject(personApplyBStr,
                    PersonalInfoApplyB.class);
            this.fragment.showApplyDetail();
            // The ids come from the newly stored applyInfo, so later requests refer to the saved
            // record.
            this.fragment.applyHId = this.fragment.applyInfo.getPersonalInfoApplyHId();
            this.fragment.applyBId = this.fragment.applyInfo.getPersonalInfoApplyBId();
            this.fragment.statusText.setText("开立");
            Toast.makeText(this.fragment.getActivity(), "保存成功！",
                    Toast.LENGTH_SHORT).show();
            this.fragment.submitButton.setEnabled(false);
            this.fragment.editButton.setEnabled(true);
            this.fragment.getActivity().setResult(Activity.RESULT_OK);
        } else {
            this.fragment.submitButton.setEnabled(true);
        }

    }
}
