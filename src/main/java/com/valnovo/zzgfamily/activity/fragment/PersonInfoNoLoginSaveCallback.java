/*
 * Handles the save response on the phone-change screen. A returned personApplyB supplies the
 * header id, which is stored on the fragment before the edit state is submitted. A failed save
 * shows a retry toast.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.PersonalInfoApplyB;

final class PersonInfoNoLoginSaveCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private PersonInfoNoLoginPhoneFragment fragment;

    PersonInfoNoLoginSaveCallback(PersonInfoNoLoginPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean successful, String result, HttpJsonAsyncOptions options) {
        if (successful) {
            PersonalInfoApplyB applyB = JSONObject.parseObject(JSONObject.parseObject(result).getString("personApplyB"), PersonalInfoApplyB.class);
            if (applyB != null) {
                // The id is stored before submitEditApplyState runs, so that call can read it from
                // the fragment. A successful response without personApplyB stops here silently.
                fragment.personalInfoApplyHId = applyB.getPersonalInfoApplyHId();
                fragment.submitEditApplyState();
            }
        } else {
            Toast.makeText(fragment.getActivity(), "保存失败，请重试！", Toast.LENGTH_SHORT).show();
        }
    }
}
