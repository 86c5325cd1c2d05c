/*
 * Handles the save response for the degree application. On success it replaces applyInfo with the
 * server's personApplyB, shows the opened status, rebinds details, copies the ids and disables
 * submit. It then sets revoke by status and reports RESULT_OK to the activity; on failure it
 * re-enables submit and shows a toast.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.PersonalInfoApplyB;

final class DegreeSaveCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private PersondegreeInfosFragment fragment;

    DegreeSaveCallback(PersondegreeInfosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String resultString, HttpJsonAsyncOptions thisOptions) {
        if (success) {
            String applyInfo = JSONObject.parseObject(resultString).getString("personApplyB");
            this.fragment.applyInfo = JSONObject.parseObject(applyInfo, PersonalInfoApplyB.class);
            this.fragment.statusText.setText("开立");
            this.fragment.bindApplyDetails();
            this.fragment.applyHId = this.fragment.applyInfo.getPersonalInfoApplyHId();
            this.fragment.applyBId = this.fragment.applyInfo.getPersonalInfoApplyBId();
            Toast.makeText(this.fragment.getActivity(), "保存成功！", Toast.LENGTH_SHORT).show();
            this.fragment.submitButton.setEnabled(false);
            // Status V disables revoke, while any other status, including null, enables it.
            if ("V".equals(this.fragment.applyInfo.getPersonalInfoApplStatus())) {
                this.fragment.revokeButton.setEnabled(false);
            } else {
                this.fragment.revokeButton.setEnabled(true);
            }
            this.fragment.getActivity().setResult(Activity.RESULT_OK);
            return;
        }
        // EducationSubmitClickListener disables submit before saving, so a failure turns it back
        // on for a retry.
        this.fragment.submitButton.setEnabled(true);
        Toast.makeText(this.fragment.getActivity(), "保存失败，请重试！", Toast.LENGTH_SHORT).show();
    }
}
