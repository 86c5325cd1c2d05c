/*
 * Handles the paged member-list reply. On success it shows the list layout, hides the single card
 * and converts "datMemberList" with Gson into fragment.memberItems. It then passes that list to
 * the adapter together with page, pageSize and the total count. A missing or empty array shows the
 * tip text instead of the list. On failure nothing changes.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.DatingMember;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class MemberListCallback implements HttpJsonOptionsCallback {
    private DatingHandInHandFragment fragment;

    MemberListCallback(DatingHandInHandFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String res, HttpJsonAsyncOptions options) {
        if (success) {
            fragment.listLayout.setVisibility(View.VISIBLE);
            fragment.cardLayout.setVisibility(View.GONE);
            JSONObject resObj = JSONObject.parseObject(res);
            Gson gson = new GsonBuilder()
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            JSONArray array = resObj.getJSONArray("datMemberList");
            if (array != null && array.size() > 0) {
                fragment.memberItems = gson.fromJson(array.toJSONString(),
                        new MemberListTypeToken().getType());
                // The total is read from the first element, and the size check above guarantees
                // that element exists.
                int totalCount = fragment.memberItems.get(0).getTotalCount();
                fragment.adapter.refreshAdapterData(fragment.page, fragment.pageSize,
                        totalCount, fragment.memberItems);
                fragment.tipText.setVisibility(View.GONE);
                fragment.recyclerView.setVisibility(View.VISIBLE);
            } else {
                fragment.tipText.setVisibility(View.VISIBLE);
                fragment.recyclerView.setVisibility(View.GONE);
            }
        }
    }
}
