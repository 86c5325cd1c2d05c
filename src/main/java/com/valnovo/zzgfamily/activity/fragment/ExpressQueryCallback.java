/*
 * Handles one page of the package query. It stops the pull-to-refresh indicator and appends the
 * parsed expressInfos to the fragment's list. If more items remain, it updates the footer label
 * with the page position. Once every item is loaded, it disables pull-up loading and adds a
 * no-more-data footer. Finally, it notifies the adapter wrapped inside the list's
 * HeaderViewListAdapter so the rows redraw; that cast expects the list to hold a BaseAdapter
 * behind headers or footers.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.ExpressInfo;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

/**
 * 包裹查询ExpressQueryFragment回调
 */
final class ExpressQueryCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private ExpressQueryFragment fragment;

    ExpressQueryCallback(ExpressQueryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean successful, String result, HttpJsonAsyncOptions httpOptions) {
        // Refresh ends before the success check, so a failed request still stops the indicator but
        // leaves the list unchanged.
        fragment.refreshListView.onRefreshComplete();//恢复正常
        if (successful) {
            JSONObject jsonObj = JSON.parseObject(result);
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            JSONArray jsonArray = jsonObj.getJSONArray("expressInfos");
            // A missing expressInfos array yields an empty list, so nothing is added but total is
            // still compared.
            List<ExpressInfo> expressInfos = jsonArray != null ? gson.fromJson(jsonArray.toJSONString(), new ExpressQueryTypeToken().getType()) : new ArrayList<>();
            // Results accumulate across pages, so count is the running total held by the fragment,
            // not this page's size.
            fragment.expressInfos.addAll(expressInfos);
            int count = fragment.expressInfos.size();
            // fastjson's getIntValue reads a missing total as 0, which sends control to the
            // no-more-data branch.
            int total = jsonObj.getIntValue("total");

            if (total > count) {//如果有更多
                // The page count is total divided by ten, rounded up. For example, total 23 gives
                // (23 + 9) / 10 = 3, so with pageNo 2 the label reads 第2頁/共3頁.
                StringBuffer sb = new StringBuffer("第").append(fragment.pageNo).append("頁/共").append((total + 10 - 1) / 10).append("頁");
                fragment.refreshListView.getLoadingLayoutProxy(false, true).setLastUpdatedLabel(sb.toString());
            } else {
                // Reached once count is at least total; pull-up loading is switched off and a
                // closing footer is built.
                fragment.refreshListView.setMode(PullToRefreshBase.Mode.DISABLED);//禁用上拉加载
                LinearLayout loadMoreView = new LinearLayout(fragment.getActivity());
                loadMoreView.setTag("footernomoremsg");
                loadMoreView.setBackgroundColor(fragment.getResources().getColor(R.color.white_color));
                loadMoreView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
                loadMoreView.setGravity(Gravity.CENTER);
                loadMoreView.setPadding(10, 10, 10, 10);

                TextView loadMoreText = new TextView(fragment.getActivity());
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                loadMoreText.setLayoutParams(lp);
                loadMoreText.setTextSize(16);
                loadMoreText.setText("無更多數據");
                loadMoreView.addView(loadMoreText);
                ListView list = fragment.refreshListView.getRefreshableView();
                // The null data and false flag make the footer row non-selectable.
                list.addFooterView(loadMoreView, null, false);
            }

            ((BaseAdapter) ((HeaderViewListAdapter) fragment.refreshListView.getRefreshableView()
                    .getAdapter()).getWrappedAdapter()).notifyDataSetChanged();
        }
    }
}
