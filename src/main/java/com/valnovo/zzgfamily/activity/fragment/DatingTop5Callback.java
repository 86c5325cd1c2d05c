/*
 * Turns a TOP5 response into DatingMember objects and replaces the data of the adapter on a
 * DatingFindPageItemFragment's recycler view. fastjson picks out the array, and Gson, with a fixed
 * date pattern, builds the beans.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.valnovo.zzgfamily.adapter.DatingMemberAdapter;
import com.valnovo.zzgfamily.bean.DatingMember;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills a TOP5 page: type 0 takes "datMemberGirlList", type 1 "datMemberBoyList".
 */
final class DatingTop5Callback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private final DatingFindPageItemFragment fragment;

    DatingTop5Callback(DatingFindPageItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        // A failed request, or a fragment whose view is gone, leaves the list as it was.
        if (!success || fragment.recyclerView == null) {
            return;
        }
        // fragment.type selects the key; any value other than 0 reads the second list.
        JSONArray array = JSONObject.parseObject(result).getJSONArray(fragment.type == 0 ? "datMemberGirlList" : "datMemberBoyList");
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
        // A missing array gives an empty list, so setNewData clears the previous rows instead of
        // keeping them.
        List<DatingMember> list = array == null ? new ArrayList<DatingMember>()
                : (List<DatingMember>) gson.fromJson(array.toJSONString(), new DatingMemberListType().getType());
        ((DatingMemberAdapter) fragment.recyclerView.getAdapter()).setNewData(list);
    }
}
