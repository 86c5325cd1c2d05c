/*
 * Handles the response to a request for a further page of one tab's notices. It signals load
 * completion first, then parses the "data" array with Gson and appends the notices to the adapter.
 * When more remain it shows a page label; when none remain it limits the list to pull-from-start
 * and adds a "no more data" footer. The fragment's noticesByTitle map holds the notice lists per
 * tab key.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.adapter.CheckablePubNoticeAdapter;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.PubNotice;
import com.google.gson.GsonBuilder;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表请求回调
 */
final class NoticeListCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private PubNoticeFragment fragment;
    private LoadDoneCallback refreshCallback;
    private String key;
    private CheckablePubNoticeAdapter noticeAdapter;
    private ListView listView;
    /**
     * Number of notices already shown before this page; adding the page size to it gives the count
     * used in the end-of-list test.
     */
    private int offset;
    /**
     * Total number of notices expected for this tab, compared with offset plus this page's size.
     */
    private int totalCount;
    /**
     * Current page number, shown in the footer label and checked against pagecount.
     */
    private int currpage;
    private int pagecount;
    private PullToRefreshListView pullToRefreshListView;

    NoticeListCallback(PubNoticeFragment fragment, LoadDoneCallback refreshCallback, String key, CheckablePubNoticeAdapter noticeAdapter, ListView listView, int offset, int totalCount, int currpage, int pagecount, PullToRefreshListView pullToRefreshListView) {
        this.fragment = fragment;
        this.refreshCallback = refreshCallback;
        this.key = key;
        this.noticeAdapter = noticeAdapter;
        this.listView = listView;
        this.offset = offset;
        this.totalCount = totalCount;
        this.currpage = currpage;
        this.pagecount = pagecount;
        this.pullToRefreshListView = pullToRefreshListView;
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        int loadedSize = 0;
        // Completion runs before the success check, so the refresh indicator stops even when the
        // request fails.
        if (refreshCallback != null) {
            refreshCallback.onLoadDone();
        }
        if (success) {
            JSONObject jsonObject = JSONObject.parseObject(result);

            // Dates must match yyyy-MM-dd'T'HH:mm:ss with no time zone; the token subclass keeps
            // the List<PubNotice> element type for Gson.
            List<PubNotice> noticeList = new GsonBuilder().
                    setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create().
                    fromJson(jsonObject.getString("data"), new NoticeListTypeToken().getType());

            if (noticeList != null && noticeList.size() > 0) {
                //添加文章
                List<PubNotice> noticesByKey;
                if (fragment.noticesByTitle.get(key) == null) {
                    noticesByKey = new ArrayList<>();
                } else {
                    noticesByKey = fragment.noticesByTitle.get(key);
                }
                noticesByKey.addAll(noticeList);
                for (PubNotice notice : noticeList) {
                    // Each notice goes into the adapter's own list, so the visible rows grow in
                    // arrival order.
                    noticeAdapter.getNotices().add(notice);
                }

                noticeAdapter.notifyDataSetChanged();
                // Scrolls 20 pixels over 1000 ms, nudging the list toward the rows just appended.
                listView.smoothScrollBy(20, 1000);
            }

            // With offset 20 and a page of 10, loadedSize is 30; a null page counts as zero.
            loadedSize = offset + (noticeList == null ? 0 : noticeList.size());
            // More pages remain only while totalCount exceeds loadedSize and currpage has not
            // passed pagecount. For example, total 45, loaded 30 and page 2 of 3 shows "第2页/共3页".
            if (totalCount > loadedSize && currpage <= pagecount) {
                String label = new StringBuffer().append("第").append(currpage).append("页/共").append(pagecount).append("页").toString();
                pullToRefreshListView.getLoadingLayoutProxy(false, true).setLastUpdatedLabel(label);
            } else {
                // Limiting the mode to pull-from-start turns off further load-more pulls from the
                // bottom.
                pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                LinearLayout linearLayout = new LinearLayout(fragment.getActivity());
                linearLayout.setTag("footernomoremsg");
                linearLayout.setBackgroundColor(fragment.getResources().getColor(R.color.cl_notice_bg_gray));
                linearLayout.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
                linearLayout.setGravity(Gravity.CENTER);
                linearLayout.setPadding(10, 10, 10, 10);

                TextView textView = new TextView(fragment.getActivity());
                textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                textView.setTextSize(16f);
                textView.setText("无更多数据");

                linearLayout.addView(textView);
                // Added as a footer that cannot be selected and has no data object attached.
                listView.addFooterView(linearLayout, null, false);
            }
        }
    }
}
