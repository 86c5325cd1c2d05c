/*
 * Loads a dating member into the edit fragment from a server reply. The body is parsed with
 * fastjson, and its datingMember object is turned back into JSON text. Gson binds that text to a
 * DatingMember, which is stored on the fragment before fillViews redraws from it.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.DatingMember;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class DatingInfoEditMemberCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback
{
    private DatingInfoEditFragment fragment;
    
    DatingInfoEditMemberCallback(final DatingInfoEditFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void callback(final boolean success, final String result, final HttpJsonAsyncOptions options) {
        // On failure nothing is parsed, and the fragment keeps its current member and views.
        if (success) {
            final JSONObject jobj = JSONObject.parseObject(result);
            // The date pattern has no zone, so dates are read in the device's default time zone.
            final Gson builder = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            final JSONObject datingMemberObj = jobj.getJSONObject("datingMember");
            // Views are refilled only when "datingMember" is present, so a response without it
            // keeps the previous member.
            if (datingMemberObj != null) {
                this.fragment.datingMember = builder.fromJson(datingMemberObj.toJSONString(), DatingMember.class);
                this.fragment.fillViews();
            }
        }
    }
}
