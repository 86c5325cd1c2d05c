/*
 * Handles the reply to a member-detail request for DatingMsgFollowerOtherFragment. On success it
 * parses the JSON and converts its datingMember object into a DatingMember with Gson. It stores
 * that member on the fragment and only then starts loading the follower list.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.DatingMember;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class MemberDetailCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    @Override
    public final void callback(boolean success, String response, HttpJsonAsyncOptions options) {
        if (success)
        {
            JSONObject json = JSONObject.parseObject(response);
            Gson gson = (new GsonBuilder()).setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            JSONObject memberJson = json.getJSONObject("datingMember");
            // If the request fails or the reply has no datingMember, the fragment's member stays
            // unset and loadFollowerList is never called.
            if (memberJson != null)
            {
                fragment.datingMember = gson.fromJson(memberJson.toJSONString(), DatingMember.class);
                fragment.loadFollowerList();
            }
        }
    }

    private DatingMsgFollowerOtherFragment fragment;

    MemberDetailCallback(DatingMsgFollowerOtherFragment otherFragment) {
        fragment = otherFragment;
    }
}
