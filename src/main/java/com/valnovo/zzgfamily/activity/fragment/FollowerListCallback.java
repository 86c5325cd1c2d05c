/*
 * Loads the follower list from a server reply. The "datFollowerList" array becomes DatingFollower
 * objects and the adapter is refreshed with the paging data, while an empty result swaps the list
 * for a title view. The refresh indicator is stopped later by FollowerListRefreshRunnable, which
 * reads the fragment field here.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class FollowerListCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    /**
     * Package-private and final so FollowerListRefreshRunnable can reach the fragment through this
     * callback.
     */
    final DatingMsgFollowerMineFragment fragment;
    FollowerListCallback(DatingMsgFollowerMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject data = JSONObject.parseObject(result);
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            JSONArray mx = data.getJSONArray("datFollowerList");
            // The old list is cleared first, so an empty or missing array leaves no stale rows
            // behind.
            fragment.followerList.clear();
            if(null != mx && mx.size() > 0) {
                fragment.followerList = gson.fromJson(mx.toJSONString(), new DatingFollowerListTypeToken().getType());
                // The total is read from the first item; for example, a page of 10 whose first
                // entry reports 37 tells the adapter there are 37 in all.
                int totalCount = fragment.followerList.get(0).getTotalCount();
                fragment.adapter.refreshAdapterData(fragment.page, fragment.pageSize, totalCount, fragment.followerList);
                fragment.titleView.setVisibility(View.GONE);
                fragment.recyclerView.setVisibility(View.VISIBLE);
            } else {
                fragment.titleView.setVisibility(View.VISIBLE);
                fragment.recyclerView.setVisibility(View.GONE);
            }
        }
        // stop the refresh indicator after a short delay
        fragment.refreshLayout.postDelayed(new FollowerListRefreshRunnable(this), 1000);
    }
}
