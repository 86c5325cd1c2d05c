/*
 * Reads the current user's member record from the "datingMember" object of a successful reply into
 * fragment.member, then starts loading matches.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.DatingMember;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class MineMemberCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private DatingMsgFollowerMineFragment fragment;
    MineMemberCallback(DatingMsgFollowerMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject data = JSONObject.parseObject(result);
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            JSONObject mx = data.getJSONObject("datingMember");
            if (mx != null) {
                fragment.member = gson.fromJson(mx.toJSONString(), DatingMember.class);
                // loadMatches is called only after member is set; a failed request or a missing
                // object stops the chain and no matches load.
                fragment.loadMatches();
            }
        }
    }
}
