/*
 * On a successful response, parses the personApplyB JSON into the fragment's applyInfo. When that
 * parse yields an object, it copies the application's status and its header and body ids onto the
 * fragment; a failed response changes nothing.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.PersonalInfoApplyB;

final class DegreeInfoLoadCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private PersondegreeInfosFragment fragment;

    DegreeInfoLoadCallback(PersondegreeInfosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String resultString, HttpJsonAsyncOptions thisOptions) {
        if (success) {
            // personApplyB is read out as a JSON string and then parsed a second time into
            // PersonalInfoApplyB.
            String applyInfo = JSONObject.parseObject(resultString).getString("personApplyB");
            this.fragment.applyInfo = JSONObject.parseObject(applyInfo, PersonalInfoApplyB.class);
            // When parsing yields null, applyInfo becomes null while the previous status and ids
            // stay in place.
            if (this.fragment.applyInfo != null) {
                this.fragment.applyInfo.getPersonalInfoFormNo();
                this.fragment.applyStatus = this.fragment.applyInfo.getPersonalInfoApplStatus();
                this.fragment.applyHId = this.fragment.applyInfo.getPersonalInfoApplyHId();
                this.fragment.applyBId = this.fragment.applyInfo.getPersonalInfoApplyBId();
            }
        }
    }
}
