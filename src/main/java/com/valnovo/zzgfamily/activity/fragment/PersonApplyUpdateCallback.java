/*
 * Applies a reply carrying a personApplyB record with the same steps as PersonApplySaveCallback.
 * On success the parsed record replaces applyInfo, the form is rebound, the header and detail IDs
 * are stored, save is disabled, submit is enabled and RESULT_OK is set. On failure only the save
 * button is re-enabled and a toast is shown.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.PersonalInfoApplyB;

final class PersonApplyUpdateCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private PersonMarrayInfosFragment fragment;

    PersonApplyUpdateCallback(PersonMarrayInfosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean result, String response, HttpJsonAsyncOptions option) {
        if (result) {
            String applyNode = JSONObject.parseObject(response).getString("personApplyB");
            this.fragment.applyInfo = JSONObject.parseObject(applyNode, PersonalInfoApplyB.class);
            // Bound before the IDs are copied; both come from the same new applyInfo.
            this.fragment.bindApplyData();
            this.fragment.applyHeaderId = this.fragment.applyInfo.getPersonalInfoApplyHId();
            this.fragment.applyDetailId = this.fragment.applyInfo.getPersonalInfoApplyBId();
            this.fragment.statusView.setText("开立");
            Toast.makeText(this.fragment.getActivity(), "保存成功！", Toast.LENGTH_SHORT).show();
            this.fragment.saveButton.setEnabled(false);
            this.fragment.submitButton.setEnabled(true);
            this.fragment.getActivity().setResult(Activity.RESULT_OK);
        } else {
            // Unlike success, submit is left as it was and the activity result is not changed.
            this.fragment.saveButton.setEnabled(true);
            Toast.makeText(this.fragment.getActivity(), "保存失败，请重试！", Toast.LENGTH_SHORT).show();
        }
    }
}
