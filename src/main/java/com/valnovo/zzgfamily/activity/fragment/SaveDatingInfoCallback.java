/*
 * Handles the reply to saving dating info. On success it replaces the fragment's member with the
 * returned one and refreshes the views.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.DatingMember;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;

final class SaveDatingInfoCallback implements HttpJsonOptionsCallback {
    private DatingInfoEditFragment fragment;

    SaveDatingInfoCallback(DatingInfoEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject jsonObject = JSONObject.parseObject(result);
            // The member is read as a JSON string and then parsed into DatingMember.
            String memberObj = jsonObject.getString("datingMember");
            fragment.datingMember = JSONObject.parseObject(memberObj, DatingMember.class);
            Toast.makeText(fragment.getActivity(), "保存成功", Toast.LENGTH_SHORT).show();
            // Must follow the assignment so the views show the saved values.
            fragment.fillViews();
        } else {
            // On failure datingMember stays unchanged and only a toast appears.
            Toast.makeText(fragment.getActivity(), "保存失敗", Toast.LENGTH_SHORT).show();
        }
    }
}
