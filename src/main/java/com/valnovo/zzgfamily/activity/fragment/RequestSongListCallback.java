/*
 * Handles the reply for one page of request songs in the fragment's pull-to-refresh list. It
 * parses the page with Gson, replaces the fragment's songs on page 1 and appends on later pages.
 * It then sets the pull directions and the footer by comparing how many songs are held against the
 * server's total. On the first load it also shows the top song in the activity and clears
 * isLoading, and it finally refreshes the wrapped adapter. On failure only the refresh animation
 * is ended.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.activity.RequestSongActivity;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.RequestSong;
import com.google.gson.GsonBuilder;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class RequestSongListCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private AllRequestSongFragment fragment;

    RequestSongListCallback(AllRequestSongFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        // Ending the refresh indicator first means it stops whether the request succeeded or
        // failed.
        this.fragment.listView.onRefreshComplete();
        if (success) {
            JSONObject retObject = JSONObject.parseObject(result);
            int total;
            JSONArray jsonArray2 = retObject.getJSONArray("requestSongList");
            // A missing requestSongList yields an empty list, so the page still counts as loaded,
            // just with zero items.
            List<RequestSong> songs_ = jsonArray2 != null
                    ? new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                            .fromJson(jsonArray2.toJSONString(), new RequestSongListType().getType())
                    : new ArrayList<>();

            // Page 1 is a fresh load from the top, so old entries are dropped before the new page
            // is added.
            if (this.fragment.page == 1) {
                this.fragment.songs.clear();
            }

            // A missing total counts as 0, which makes any songs already held look complete and
            // turns off pulling from the end.
            if (retObject.getInteger("total") != null) {
                total = retObject.getInteger("total");
            } else {
                total = 0;
            }

            this.fragment.songs.addAll(songs_);
            int hasCount = this.fragment.songs.size();

            // An empty list disables pulling. Holding fewer songs than total allows both
            // directions, so more can be loaded; otherwise only pull-down refresh remains. For
            // example, 20 held of 45 gives BOTH.
            if (this.fragment.songs.isEmpty()) {
                this.fragment.listView.setMode(PullToRefreshBase.Mode.DISABLED);
            } else if (hasCount < total) {
                this.fragment.listView.setMode(PullToRefreshBase.Mode.BOTH);
            } else {
                this.fragment.listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }

            // isLoading marks the first successful load, so the top song is shown once and later
            // pages leave the shown song alone.
            if (this.fragment.songs != null && (!this.fragment.songs.isEmpty()) && this.fragment.isLoading) {
                ((RequestSongActivity) this.fragment.getActivity()).showSong(this.fragment.songs.get(0), true);
                this.fragment.isLoading = false;
            }

            HeaderViewListAdapter viewListAdapter = (HeaderViewListAdapter) this.fragment.listView
                    .getRefreshableView().getAdapter();
            int headerViewsCount = this.fragment.listView.getRefreshableView().getHeaderViewsCount();
            int footerViewsCount = this.fragment.listView.getRefreshableView().getFooterViewsCount();

            // Footers sit after the header and song rows. The loop scans from the last song row
            // through the footers and removes the tagged no-more-data footer, so it is not stacked
            // again below.
            int position = headerViewsCount + this.fragment.songs.size();
            if (footerViewsCount > 0) {
                for (int i = position - 1; i < position + footerViewsCount; i++) {
                    View view = viewListAdapter.getView(i, null, null);
                    if ("footernomoremsg".equals(view.getTag())) {
                        this.fragment.listView.getRefreshableView().removeFooterView(view);
                    }
                }
            }

            StringBuffer buffer;
            // The page count is total divided by pageSize, rounded up. With total 45 and pageSize
            // 20, (45+19)/20 = 3, so page 2 reads 第2页/共3页.
            if (total > hasCount) {
                buffer = new StringBuffer("第")
                        .append(this.fragment.page)
                        .append("页/共")
                        .append((total + (this.fragment.pageSize) - 1) / (this.fragment.pageSize))
                        .append("页");
                this.fragment.listView.getLoadingLayoutProxy(false, true).setLastUpdatedLabel(buffer.toString());
            } else {
                // Everything is loaded, so pulling from the end is turned off and a grey,
                // non-selectable footer reading "已加载全部数据" (all data loaded) is appended.
                this.fragment.listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                LinearLayout footerView = new LinearLayout(this.fragment.getContext());
                footerView.setTag("footernomoremsg");
                footerView.setBackgroundColor(Color.LTGRAY);
                footerView.setLayoutParams(new AbsListView.LayoutParams(
                        AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
                footerView.setGravity(Gravity.CENTER);
                footerView.setPadding(10, 10, 10, 10);
                TextView tv = new TextView(this.fragment.getContext());
                tv.setLayoutParams(new LinearLayout.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT,
                        AbsListView.LayoutParams.WRAP_CONTENT));
                tv.setTextSize(16);
                tv.setText("已加载全部数据");
                footerView.addView(tv);
                this.fragment.listView.getRefreshableView().addFooterView(footerView, null, false);
            }

            // A first-page load stamps the pull-down header with the current time; later pages
            // instead scroll the list by 20 pixels over 1500 ms.
            if (this.fragment.page == 1) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                String timeStr = sdf.format(new Date());
                this.fragment.listView.getLoadingLayoutProxy(true, false).setLastUpdatedLabel("上次更新:" + timeStr);
            } else {
                this.fragment.listView.getRefreshableView().smoothScrollBy(20, 1500);
            }

            // The list wraps its adapter to add headers and footers, so the change notice has to
            // go through the wrapped BaseAdapter.
            BaseAdapter adapter1 = (BaseAdapter)
                    ((HeaderViewListAdapter) this.fragment.listView.getRefreshableView()
                            .getAdapter()).getWrappedAdapter();
            adapter1.notifyDataSetChanged();
        }
    }
}
