/*
 * Receives the follower-list reply for DatingMsgFollowerOtherFragment. Gson turns the
 * "datFollowerList" array into DatingFollower objects. These go to the fragment's adapter together
 * with the page number, page size and total, and the list or the empty view is shown. The callback
 * writes straight into the fragment's package-visible fields, and on every reply it schedules
 * StopRefreshingRunnable on the swipe layout.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.DatingFollower;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

/**
 * Handles the follower list response for the other-side fragment.
 */
final class FollowerOtherListCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    @Override
    public final void callback(boolean success, String response, HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject json = JSONObject.parseObject(response);
            // Dates are read as local timestamps with a literal T and no zone. A date in another
            // shape makes Gson fail.
            Gson gson = (new GsonBuilder()).setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            JSONArray followerArray = json.getJSONArray("datFollowerList");
            // A missing or empty array shows the empty view, even on a later page.
            if (followerArray != null && followerArray.size() > 0)
            {
                // The fastjson array is turned back into text so Gson can parse it with its date
                // format. followerList is replaced, not appended to; the adapter gets the page
                // number to place the rows.
                fragment.followerList = (List)gson.fromJson(followerArray.toJSONString(), (new FollowerListTypeToken()).getType());
                // The total count is read from the first element, so every element is expected to
                // carry the same total.
                int totalCount = fragment.followerList.get(0).getTotalCount();
                fragment.adapter.refreshAdapterData(fragment.pageNo, fragment.pageSize, totalCount, fragment.followerList);
                fragment.emptyView.setVisibility(View.GONE);
                fragment.followerListView.setVisibility(View.VISIBLE);
            } else
            {
                fragment.emptyView.setVisibility(View.VISIBLE);
                fragment.followerListView.setVisibility(View.GONE);
            }
        }
        // The spinner stops one second later whether the request succeeded or failed.
        fragment.swipeRefreshLayout.postDelayed(new StopRefreshingRunnable(this), 1000L);
    }

    /**
     * Set once in the constructor; the callback reads and writes this fragment's list and views
     * directly.
     */
    final DatingMsgFollowerOtherFragment fragment;

    FollowerOtherListCallback(DatingMsgFollowerOtherFragment otherFragment) {
        fragment = otherFragment;
    }
}
