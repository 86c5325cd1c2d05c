/*
 * Parses a member detail reply with Gson and passes the result to DatingMemberFragment's static
 * updateMember. Failures and replies without "datingMember" are ignored silently.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.DatingMember;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class MemberLoadedCallback implements HttpJsonOptionsCallback {
    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject jsonObject = JSONObject.parseObject(result);
            Gson gson = new GsonBuilder().setDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss").create();
            JSONObject memberObj = jsonObject.getJSONObject("datingMember");
            if (memberObj != null) {
                // Static call: no fragment instance is held, so the update reaches whatever state
                // updateMember keeps.
                DatingMemberFragment.updateMember(gson.fromJson(memberObj.toJSONString(), DatingMember.class));
            }
        }
    }
}
