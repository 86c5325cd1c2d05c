/*
 * Parses the member-detail response for DatingMsgAuthorityDatailFragment: the JSON's datingMember
 * object is mapped to a DatingMember with Gson, stored in fragment.member, and then rendered by
 * showMemberInfo.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.DatingMember;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * 获取相亲者详细信息回调
 */

final class AuthorityDetailCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private DatingMsgAuthorityDatailFragment fragment;

    AuthorityDetailCallback(DatingMsgAuthorityDatailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String jsonResult, HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject jsonObject = JSONObject.parseObject(jsonResult);
            // Dates in the response must match this pattern, with a literal T between the date and
            // the time.
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            jsonObject = jsonObject.getJSONObject("datingMember");
            // If datingMember is absent, nothing is stored or shown.
            if (jsonObject != null) {
                fragment.member = gson.fromJson(jsonObject.toJSONString(), DatingMember.class);
                fragment.showMemberInfo();
            }
        }
    }
}
