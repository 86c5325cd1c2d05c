/*
 * Handles the reply to a comment-list request for AllCommentFragment. It parses the JSON body and
 * replaces or extends the fragment's comments list depending on the page. It then uses the
 * server's total to set the pull-to-refresh mode, add or remove an end footer and fill the header
 * and footer labels. It reads and writes the fragment's listView, page, pageSize and comments
 * fields directly, so page must already hold the requested page when the reply arrives. On
 * failure, the only effect is that the refresh animation ends.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.ccm.bean.CoursewareGradeLog;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class CommentListCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private AllCommentFragment fragment;

    CommentListCallback(AllCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String response, HttpJsonAsyncOptions httpOptions) {
        // Ends the refresh indicator before anything else, so the pull animation stops whether or
        // not the request succeeded.
        fragment.listView.onRefreshComplete();
        if(success) {
            int total = 0;
            JSONObject jsonObject = JSONObject.parseObject(response);
            JSONArray array = jsonObject.getJSONArray("coursewareGradeLogs");
            List<CoursewareGradeLog> list = null;
            // A missing coursewareGradeLogs array yields an empty list; otherwise the array is
            // serialized again and parsed into CoursewareGradeLog objects.
            list = array != null ? JSONArray.parseArray(JSON.toJSONString(array), CoursewareGradeLog.class) : new ArrayList();
            // Page 1 is a full reload, so earlier comments are dropped before the new ones are
            // added; later pages append.
            if(fragment.page == 1) {
                fragment.comments.clear();
            }
            // A missing total counts as zero, which makes any non-empty result look complete in
            // the checks below.
            if (jsonObject.getInteger("total") != null) {
                total = jsonObject.getInteger("total");
            } else {
                total = 0;
            }
            fragment.comments.addAll(list);
            int size = fragment.comments.size();
            // No comments disables pulling. Fewer than total enables both directions so the next
            // page can be loaded. Otherwise only pull-down refresh remains. For example, 10 loaded
            // of 25 gives BOTH.
            if(fragment.comments.isEmpty()) {
                fragment.listView.setMode(PullToRefreshBase.Mode.DISABLED);
            } else if (size < total) {
                fragment.listView.setMode(PullToRefreshBase.Mode.BOTH);
            } else {
                fragment.listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }

            // Remove a previously added "no more data" footer
            HeaderViewListAdapter vAdapter = (HeaderViewListAdapter) fragment.listView.getRefreshableView().getAdapter();
            int hCount = fragment.listView.getRefreshableView().getHeaderViewsCount();
            int fCount = fragment.listView.getRefreshableView().getFooterViewsCount();
            int tCount = fragment.comments.size();
            if (fCount > 0) {
                // Footer views follow the headers and the tCount comment rows, so this range
                // covers the last comment row and every footer position. Any view tagged
                // footernomoremsg is removed so a stale end marker does not stay while more data
                // exists.
                for (int i = (hCount + tCount) - 1; i < (hCount + tCount) + fCount; i++) {
                    View v = vAdapter.getView(i, null, null);
                    if ("footernomoremsg".equals(v.getTag())) {
                        fragment.listView.getRefreshableView().removeFooterView(v);
                    }
                }
            }

            // While items remain, the pull-up label shows the current page and the page count,
            // found by ceiling division: total 25 with pageSize 10 gives (25 + 9) / 10 = 3.
            if (total > size) {
                StringBuffer buffer = new StringBuffer();
                buffer.append("\u7b2c").append(fragment.page).append("\u9875").append("/").append("\u5171").append((total + fragment.pageSize - 1) / fragment.pageSize).append("\u9875");
                fragment.listView.getLoadingLayoutProxy(false, true).setLastUpdatedLabel(buffer.toString());
            } else {
                // Everything is loaded, so pull-up is turned off and a grey, non-selectable footer
                // is added. Its footernomoremsg tag is what lets later responses find and remove
                // it.
                fragment.listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                LinearLayout layout = new LinearLayout(fragment.getContext());
                layout.setTag("footernomoremsg");
                layout.setBackgroundColor(Color.LTGRAY);
                layout.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
                layout.setGravity(Gravity.CENTER);
                layout.setPadding(10, 10, 10, 10);
                TextView v = new TextView(fragment.getContext());
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                v.setLayoutParams(lp);
                v.setTextSize(16);
                v.setText("\u5df2\u52a0\u8f7d\u5168\u90e8\u6570\u636e");
                layout.addView(v);
                fragment.listView.getRefreshableView().addFooterView(layout, null, false);
            }

            // Only a first-page load stamps the pull-down label with the current time. A later
            // page instead scrolls the list 20 pixels over 1500 ms to reveal the new rows.
            if(fragment.page == 1) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                fragment.listView.getLoadingLayoutProxy(true, false).setLastUpdatedLabel("上次更新:" + format.format(new Date()));
            } else {
                fragment.listView.getRefreshableView().smoothScrollBy(20, 1500);
            }
            ((BaseAdapter)((HeaderViewListAdapter) fragment.listView.getRefreshableView().getAdapter()).getWrappedAdapter()).notifyDataSetChanged();
        }
    }
}
