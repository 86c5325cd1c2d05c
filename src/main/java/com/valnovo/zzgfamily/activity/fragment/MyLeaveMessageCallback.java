/*
 * Applies one page of leave-message results to MyLeaveMessageFragment. It stops the refresh
 * animation and, on success, parses the "list" array with Gson into HtmlDocMessage objects and
 * stores the "total" count. Page 1 replaces the fragment's messages and later pages append to
 * them, and the pull-to-refresh mode and labels are updated. Once every message is loaded it
 * switches to pull-from-start only and adds a footer to the list, and it finishes by notifying the
 * adapter. A failed request only ends the refresh.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.Gravity;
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

final class MyLeaveMessageCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback
{
    private MyLeaveMessageFragment fragment;

    MyLeaveMessageCallback(MyLeaveMessageFragment myLeaveMessageFragment)
    {
        this.fragment = myLeaveMessageFragment;
    }

    @Override
    public final void callback(boolean success, String json, HttpJsonAsyncOptions options)
    {
        this.fragment.listView.onRefreshComplete();
        if (success)
        {
            // The mode is reset to BOTH on every success and then narrowed below depending on the
            // page contents.
            this.fragment.listView.setMode(PullToRefreshBase.Mode.BOTH);
            JSONObject object = JSONObject.parseObject(json);
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            JSONArray jsonArray = object.getJSONArray("list");
            // parseInt throws NumberFormatException on a missing or non-numeric total, and none of
            // the steps below run in that case.
            this.fragment.messageTotal = Integer.parseInt(object.getString("total"));
            List<HtmlDocMessage> messages = new ArrayList();
            if (jsonArray != null && jsonArray.size() != 0)
            {
                messages = gson.fromJson(jsonArray.toJSONString(), new HtmlDocMessageListType().getType());
            }
            // An empty page disables pulling in both directions, though the all-loaded branch
            // below may set PULL_FROM_START again.
            if (messages == null | messages.size() <= 0)
            {
                this.fragment.listView.setMode(PullToRefreshBase.Mode.DISABLED);
            }
            // Page 1 is a fresh load, so the old messages are dropped before the new ones are
            // added.
            if (this.fragment.pageNum == 1)
            {
                this.fragment.messages.clear();
                this.fragment.messages.clear();
            }

            this.fragment.messages.addAll(messages);
            int loadedCount = this.fragment.messages.size();
            if (this.fragment.messageTotal > loadedCount)
            {
                // Ceiling division with 8 messages per page, e.g. a total of 17 gives (17 + 7) / 8
                // = 3 pages.
                int totalPage = (this.fragment.messageTotal + 8 - 1) / 8;
                Object temp = new StringBuffer("").append(this.fragment.pageNum).append("").append(totalPage)
                        .append("");
                this.fragment.listView.getLoadingLayoutProxy(false, true).setLastUpdatedLabel(temp.toString());
            }
            else
            {
                // With every message loaded only pull-down stays enabled, and a padded, centered
                // footer tagged "footernomoremsg" is appended below the list.
                this.fragment.listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                LinearLayout footer = new LinearLayout(this.fragment.getActivity());
                footer.setTag("footernomoremsg");

                footer.setBackgroundColor(this.fragment.getResources().getColor(R.color.gray5));
                AbsListView.LayoutParams params = new AbsListView.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                footer.setLayoutParams(params);
                footer.setGravity(Gravity.CENTER);
                footer.setPadding(10, 10, 10, 10);

                TextView text = new TextView(this.fragment.getActivity());
                text.setLayoutParams(
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                text.setTextSize(16.0f);
                text.setText("");
                footer.addView(text);
                // Passing false for isSelectable keeps the footer from acting as a clickable list
                // item.
                this.fragment.listView.getRefreshableView().addFooterView(footer, null, false);
            }
            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINESE);
            // Only the first page stamps the pull-down label with the current time as yyyy/MM/dd
            // HH:mm:ss. Later pages instead scroll the list by 20 pixels over 1500 ms to reveal
            // the new rows.
            if (this.fragment.pageNum == 1)
            {
                this.fragment.listView.getLoadingLayoutProxy(true, false)
                        .setLastUpdatedLabel("" + format.format(new Date()));
            }
            else
            {
                this.fragment.listView.getRefreshableView().smoothScrollBy(20, 1500);
            }

            // The adapter is notified last, once the list contents and modes are final, so it
            // renders the updated messages.
            this.fragment.adapter.notifyDataSetChanged();
        }
    }
}
