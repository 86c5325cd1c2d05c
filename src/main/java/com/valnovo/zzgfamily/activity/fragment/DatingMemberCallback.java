/*
 * Handles the server reply for the single member card on the hand-in-hand screen. On success the
 * reply is parsed with fastjson, and its "datingMember" object is converted to a DatingMember with
 * Gson, reading dates as yyyy-MM-dd'T'HH:mm:ss. The card is then shown, and the fragment loads the
 * hand-in-hand state and binds the member's details. A failed request or a missing object hides
 * the card.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.DatingMember;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class DatingMemberCallback implements HttpJsonOptionsCallback {
    private DatingHandInHandFragment fragment;

    DatingMemberCallback(DatingHandInHandFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String res, HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject resObj = JSONObject.parseObject(res);
            Gson gson = new GsonBuilder()
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            JSONObject json = resObj.getJSONObject("datingMember");
            if (json != null) {
                fragment.cardLayout.setVisibility(View.VISIBLE);
                // member is assigned before loadHandInHandState and bindMemberInfo run, and those
                // two calls follow in this order.
                fragment.member = gson.fromJson(json.toJSONString(), DatingMember.class);
                fragment.loadHandInHandState();
                fragment.bindMemberInfo();
            } else {
                fragment.cardLayout.setVisibility(View.GONE);
            }
        } else {
            fragment.cardLayout.setVisibility(View.GONE);
        }
    }
}
