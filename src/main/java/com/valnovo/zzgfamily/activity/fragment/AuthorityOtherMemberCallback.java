/*
 * Handles the reply that loads the current user's DatingMember record for the sent-applications
 * fragment. A successful reply that contains a datingMember object is converted by Gson into
 * fragment.member, and only then is loadList called.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.DatingMember;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class AuthorityOtherMemberCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private DatingMsgAuthorityOtherFragment fragment;

    AuthorityOtherMemberCallback(DatingMsgAuthorityOtherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject jo = JSONObject.parseObject(result);
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            JSONObject memberObject = jo.getJSONObject("datingMember");
            // A failed reply, or one without datingMember, stops here, so the list is never
            // requested.
            if (memberObject != null) {
                fragment.member = gson.fromJson(memberObject.toJSONString(), DatingMember.class);
                fragment.loadList();
            }
        }
    }
}
