/*
 * Handles one page of messages for LeaveMessageFragment's pull-to-refresh list. It parses the
 * "list" array with Gson and reads the "total" count. On page 1 it replaces the fragment's
 * messages, and on later pages it appends to them. It then sets the pull mode and labels by
 * comparing how many messages are loaded against the total. When everything is loaded, it allows
 * only pulling from the start and adds a "no more data" footer. The adapter is notified last,
 * after the shared list has its final contents.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.HtmlDocMessage;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class LeaveMessageListCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private LeaveMessageFragment messageFragment;
    LeaveMessageListCallback(LeaveMessageFragment leaveMessageFragment){
        this.messageFragment=leaveMessageFragment;
    }

    @Override
    public final void callback(boolean success, String result,
                                 HttpJsonAsyncOptions param) {
        // Ends the refresh animation before the success check, so a failed request does not leave
        // the spinner running.
        this.messageFragment.pullListView.onRefreshComplete();
        if (success) {
            // Pulling in both directions is turned on first; the checks below may narrow it.
            this.messageFragment.pullListView.setMode(PullToRefreshBase.Mode.BOTH);
            JSONObject jsonObject = JSONObject.parseObject(result);
            Gson gson = new GsonBuilder().setDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss").create();
            JSONArray messageJsons = jsonObject.getJSONArray("list");
            // total is required: a missing or non-numeric value makes parseInt throw.
            this.messageFragment.totalCount = Integer.parseInt(jsonObject
                    .getString("total"));
            // Starts as an empty list, so a missing or empty array appends nothing.
            List<HtmlDocMessage> temp = new ArrayList<HtmlDocMessage>();
            if (!(messageJsons == null) && !(messageJsons.size() == 0)) {
                temp = gson.fromJson(messageJsons.toJSONString(),
                        new HtmlDocMessageListToken().getType());
            }
            // A page with no rows turns pulling off; the branch below turns pull-from-start back
            // on if every message is loaded.
            if (temp == null | temp.size() <= 0) {
                this.messageFragment.pullListView.setMode(PullToRefreshBase.Mode.DISABLED);
            }
            // Page 1 is a refresh, so the old messages are dropped before the new page is added.
            if (this.messageFragment.page == 1) {
                this.messageFragment.messages.clear();
                this.messageFragment.messages.clear();
            }
            this.messageFragment.messages.addAll(temp);
            int size = this.messageFragment.messages.size();
            // The page count is the total divided by 8, rounded up. A total of 17 gives (17 + 7) /
            // 8 = 3, so after page 2, with 16 loaded, the footer label reads page 2 of 3.
            if (this.messageFragment.totalCount > size) {
                StringBuffer buffer = new StringBuffer("第");
                buffer.append(this.messageFragment.page).append("页/共")
                        .append((this.messageFragment.totalCount + 8 - 1) / 8)
                        .append("页");
                this.messageFragment.pullListView.getLoadingLayoutProxy(false, true)
                        .setLastUpdatedLabel(buffer.toString());
            } else {
                // The loaded count has reached the total, so pulling up is turned off and only
                // refreshing from the top remains.
                this.messageFragment.pullListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                LinearLayout layout = new LinearLayout(this.messageFragment.getActivity());
                layout.setTag("footernomoremsg");
                layout.setBackgroundColor(
                        this.messageFragment.getResources().getColor(R.color.gray10));
                layout.setLayoutParams(new AbsListView.LayoutParams(
                        AbsListView.LayoutParams.MATCH_PARENT,
                        AbsListView.LayoutParams.WRAP_CONTENT));
                layout.setGravity(Gravity.CENTER_HORIZONTAL
                        | Gravity.CENTER_VERTICAL);
                layout.setPadding(10, 10, 10, 10);
                TextView textView = new TextView(this.messageFragment.getActivity());
                textView.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                textView.setTextSize(16f);
                textView.setText("无更多数据");
                layout.addView(textView);
                // Added as a footer that cannot be selected (null data, isSelectable false), below
                // the list rows.
                this.messageFragment.pullListView.getRefreshableView()
                        .addFooterView(layout, null, false);
            }
            SimpleDateFormat sDateFormat = new SimpleDateFormat(
                    "yyyy/MM/dd HH:mm:ss", Locale.CHINESE);
            // Page 1 records the refresh time on the top loading layout; later pages instead
            // scroll the list 20 pixels over 1500 ms.
            if (this.messageFragment.page == 1) {
                this.messageFragment.pullListView
                        .getLoadingLayoutProxy(true, false)
                        .setLastUpdatedLabel(
                                "上次更新:" + sDateFormat.format(new Date()));
            } else {
                this.messageFragment.pullListView.getRefreshableView()
                        .smoothScrollBy(20, 1500);
            }
            // Notified last, so the adapter sees the cleared and appended list in one pass.
            this.messageFragment.messageAdapter.notifyDataSetChanged();
        }
    }
}
