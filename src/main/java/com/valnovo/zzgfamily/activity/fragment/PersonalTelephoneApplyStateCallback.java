/*
 * Links two requests: the save reply's "personApplyB" value is read as JSON text and parsed into
 * PersonalInfoApplyB, whose header id drives the follow-up status request. A failed save sends
 * nothing further, so the status is never changed for a record the server did not confirm.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.PersonalInfoApplyB;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;

import java.util.HashMap;
import java.util.Map;

/**
 * Once the apply record is saved, sends a GET that sets its header status to "1", with
 * TelephoneSubmitCallback handling the result.
 */
final class PersonalTelephoneApplyStateCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    /**
     * Gives the activity for the token and the request context, and is handed on to
     * TelephoneSubmitCallback.
     */
    private PersonalTelephoneInfosFragment fragment;

    PersonalTelephoneApplyStateCallback(PersonalTelephoneInfosFragment fragment) {
        this.fragment = fragment;
    }

    public void callback(boolean successed, String responseValue,
                         HttpJsonAsyncOptions options) {
        if (successed) {
            JSONObject jsob = JSONObject.parseObject(responseValue);
            // getString returns the nested object as JSON text, which the next line parses again
            // as PersonalInfoApplyB.
            String applyBStr = jsob.getString("personApplyB");
            PersonalInfoApplyB applyInfo = JSONObject.parseObject(applyBStr,
                    PersonalInfoApplyB.class);
            // A missing "personApplyB" parses to null, and then no status request is sent.
            if (applyInfo != null) {
                Long applyHId = applyInfo.getPersonalInfoApplyHId();
                Map<String, Object> paramsMap = new HashMap<>();
                // The header id may be null if the record lacks it; it is passed through as-is.
                paramsMap.put("personalInfoApplyHId", applyHId);
                // The status is sent as the string "1", not as a number.
                paramsMap.put("status", "1");
                // Shows a progress dialog with "正在提交中" and sends the user token from AppHelper.
                HttpJsonAsyncOptions asyncOptions = new HttpJsonAsyncOptions(
                        true, "正在提交中", true, RequestType.GET,
                        Urls.updateInfoEditApplyState.getValue(), paramsMap, AppHelper
                        .getToken(this.fragment.getActivity()),
                        new TelephoneSubmitCallback(
                                this.fragment));
                // This runs only inside the success branch, so the second request always starts
                // after the first reply.
                HttpJsonAsyncTask.startRequest(this.fragment.getActivity(),
                        asyncOptions);
            }
        }

    }
}
