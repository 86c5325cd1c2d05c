/*
 * Handles the server reply that carries a personal-info apply record for
 * PersonTelephoneInfosDetailFragment. On success the personApplyB value is parsed a second time
 * into PersonalInfoApplyB, its id is written into the fragment, and the fragment refreshes its
 * apply state. On failure only a short toast appears.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.bean.PersonalInfoApplyB;

final class ApplyIdCallback implements HttpJsonOptionsCallback {
    private PersonTelephoneInfosDetailFragment fragment;

    ApplyIdCallback(PersonTelephoneInfosDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject resultVo = JSONObject.parseObject(result);
            PersonalInfoApplyB applyB = JSONObject.parseObject(resultVo.getString("personApplyB"),
                    PersonalInfoApplyB.class);
            // The id is assigned before updateApplyState is called.
            fragment.personalInfoApplyHId = applyB.getPersonalInfoApplyHId();
            fragment.updateApplyState();
        } else {
            Toast.makeText(fragment.getActivity(), "", Toast.LENGTH_SHORT).show();
        }
    }
}
