/*
 * Works on the fragment's songs list and pageNum, which the refresh listener sets before the
 * request, then redraws through songAdapter.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.RequestSong;
import com.google.gson.GsonBuilder;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles one page of the user's own requests: page 1 replaces the list, later pages append,
 * and pulling up stays on while fewer than "total" rows have loaded.
 */
final class MyRequestSongCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private MyRequestSongFragment fragment;

    MyRequestSongCallback(MyRequestSongFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        // Called before the success check so the pull indicator always stops, even when the
        // request failed and nothing else changes.
        this.fragment.listView.onRefreshComplete();
        if (success) {
            JSONObject retObject = JSONObject.parseObject(result);
            JSONArray array = retObject.getJSONArray("requestSongList");
            // A missing array counts as an empty page.
            List<RequestSong> page = array != null
                    ? new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                            .fromJson(array.toJSONString(), new RequestSongListType().getType())
                    : new ArrayList<RequestSong>();
            if (this.fragment.pageNum == 1) {
                // Cleared only once the reply arrives, so a refresh keeps the old rows on screen
                // until then.
                this.fragment.songs.clear();
            }
            this.fragment.songs.addAll(page);
            Integer total = retObject.getInteger("total");
            // No rows disables pulling in both directions. With total 25 and 20 rows loaded, both
            // directions stay on. Once 25 are loaded, or when total is missing, only pull down
            // remains.
            if (this.fragment.songs.isEmpty()) {
                this.fragment.listView.setMode(PullToRefreshBase.Mode.DISABLED);
            } else if (total != null && this.fragment.songs.size() < total) {
                this.fragment.listView.setMode(PullToRefreshBase.Mode.BOTH);
            } else {
                this.fragment.listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }
            this.fragment.songAdapter.notifyDataSetChanged();
        }
    }
}
