/*
 * Reacts to a reply holding a personal-info apply record by chaining a second request that sets
 * that record's status. On success it reads personApplyB, then sends a GET to
 * updateInfoEditApplyState with the record id, a status of "1" and the user token, and hands the
 * outcome to ApplyStateUpdateCallback. On failure it shows a dialog that is closed through
 * ApplyStateFailCloseListener.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.bean.PersonalInfoApplyB;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.view.CustomDialog;

import java.util.HashMap;
import java.util.Map;

final class ApplyStateCallback implements HttpJsonOptionsCallback {
    private PersonTelephoneInfosDetailToFragment fragment;

    ApplyStateCallback(PersonTelephoneInfosDetailToFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject resultVo = JSONObject.parseObject(result);
            PersonalInfoApplyB applyB = JSONObject.parseObject(resultVo.getString("personApplyB"),
                    PersonalInfoApplyB.class);
            // When the parsed record is null, nothing further happens: no update request is sent
            // and nothing is shown to the user.
            if (applyB != null) {
                Long personalInfoApplyHId = applyB.getPersonalInfoApplyHId();
                String url = Urls.updateInfoEditApplyState.getValue();
                String token = AppHelper.getToken(fragment.getActivity());
                // The record id goes in as a Long and the status as a String, both in a fresh map
                // built for each reply.
                Map<String, Object> params = new HashMap<>();
                params.put("personalInfoApplyHId", personalInfoApplyHId);
                params.put("status", "1");
                HttpJsonAsyncOptions updateOptions = new HttpJsonAsyncOptions(true, "", true,
                        RequestType.GET, url, params, token, new ApplyStateUpdateCallback(fragment));
                // The token is read from the activity at reply time, and the same fragment is
                // passed on so ApplyStateUpdateCallback can report back to it.
                HttpJsonAsyncTask.startRequest(fragment.getActivity(), updateOptions);
            }
        } else {
            CustomDialog.Builder builder = new CustomDialog.Builder(fragment.getActivity());
            builder
                    .setTitle("")
                    .setMessage("")
                    .setNegativeButton("", new ApplyStateFailCloseListener())
                    .create().show();
        }
    }
}
