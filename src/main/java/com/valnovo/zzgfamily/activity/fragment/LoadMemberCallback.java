/*
 * Turns the reply to a member lookup into a DatingMember on the card fragment and binds it to the
 * views.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.DatingMember;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;

final class LoadMemberCallback implements HttpJsonOptionsCallback {
    private DatingMemCardFragment fragment;

    LoadMemberCallback(DatingMemCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject jsonObject = JSONObject.parseObject(result);
            // A missing "datingMember" object shows the same "not found" toast as a failed
            // request.
            JSONObject memberObj = jsonObject.getJSONObject("datingMember");
            if (memberObj != null) {
                // Serialized back to a string and parsed again so fastjson maps the nested object
                // onto DatingMember.
                fragment.member = JSONObject.parseObject(JSON.toJSONString(memberObj), DatingMember.class);
                fragment.bindMemberInfo();
            } else {
                Toast.makeText(fragment.getActivity(), "該會員不存在", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(fragment.getActivity(), "該會員不存在", Toast.LENGTH_SHORT).show();
        }
    }
}
