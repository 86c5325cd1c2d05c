/*
 * Handles the reply to a member detail lookup. It parses the "datingMember" object with Gson,
 * using the date format the server sends. For members not marked married it posts a "looked at me"
 * record, ignoring that request's reply. It then binds the member to the fragment. A failed lookup
 * shows a toast and closes the hosting activity.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Context;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.DatingMember;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class LoadMemberInfoCallback implements HttpJsonOptionsCallback {
    private DatingMemberFragment fragment;

    LoadMemberInfoCallback(DatingMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject jsonObject = JSONObject.parseObject(result);
            // Dates must match this pattern, for example "2020-01-31T08:15:00"; other formats fail
            // in fromJson.
            Gson gson = new GsonBuilder()
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            JSONObject memberObj = jsonObject.getJSONObject("datingMember");
            if (memberObj != null) {
                fragment.member = gson.fromJson(memberObj.toJSONString(), DatingMember.class);
                // A null married flag counts as "0", so such members still trigger the record.
                String married = fragment.member.getIsMarried() != null ? fragment.member.getIsMarried() : "0";
                if (!"1".equals(married)) {
                    // record that this member's profile has been viewed
                    new HttpJsonRequestBuilder(fragment.getActivity())
                            .usePost()
                            .setUrl(Urls.insertInterestInfoForLookedMe.getValue())
                            .setToken(AppHelper.getToken((Context) fragment.getActivity()))
                            .addParam("interestEmpNo", (Object) fragment.member.getEmpNo())
                            .setCallback(new NoOpCallback())
                            .execute();
                }
                // Runs whether or not the record was sent; a reply without "datingMember" skips
                // binding and shows nothing.
                fragment.bindMemberData();
            }
        } else {
            Toast.makeText(fragment.getActivity(), "暂无法查询该员工信息", Toast.LENGTH_SHORT).show();
            // Closing the activity leaves no screen bound to a missing member.
            fragment.getActivity().finish();
        }
    }
}
