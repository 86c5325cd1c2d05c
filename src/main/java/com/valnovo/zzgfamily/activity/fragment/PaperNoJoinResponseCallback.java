/*
 * Applies one page of the unjoined-paper query to the fragment's first list. It first runs the
 * loader's done callback. On success it parses paperHeads with Gson, clears the list for page 1
 * and appends any new rows. It then sets the pull mode and the "no more data" footer from the
 * result, and refreshes the wrapped adapter. On failure it only runs the done callback.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.PaperHead;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

final class PaperNoJoinResponseCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private PaperNoJoinLoader owner;

    PaperNoJoinResponseCallback(PaperNoJoinLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (this.owner.callback != null) {
            // Runs before the success check, so a failed request still ends the pull indicator.
            this.owner.callback.execute();
        }
        if (success) {
            // Starts empty, so the mode checks below see no new rows when paperHeads is missing or
            // empty.
            List<PaperHead> newList = new ArrayList();
            JSONObject o = JSON.parseObject(result);
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            JSONArray arr = o.getJSONArray("paperHeads");
            // A page 1 result replaces the list, even when it is empty. In that case the list is
            // left empty and the branch below turns pulling off.
            if (this.owner.page == 1) {
                this.owner.fragment.firstList.clear();
            }
            if (arr != null && !arr.isEmpty()) {
                Type type = new PaperHeadListTypeToken().getType();
                newList = gson.fromJson(arr.toJSONString(), type);
                this.owner.fragment.firstList.addAll(newList);
            }
            int footCount = this.owner.fragment.firstListView.getRefreshableView().getFooterViewsCount();
            // The footer is added only when a later page returned no rows to a shown list and
            // exactly one footer exists. Up-pull is then turned off.
            if ((newList == null || newList.size() == 0) && footCount == 1 && !this.owner.fragment.firstList.isEmpty()) {
                this.owner.fragment.firstListView.setMode(Mode.PULL_FROM_START);
                LinearLayout footerLayout = new LinearLayout(this.owner.fragment.getActivity());
                footerLayout.setTag("footernomoremsg");
                footerLayout.setBackgroundColor(this.owner.fragment.getResources().getColor(R.color.light_grey));
                footerLayout.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                footerLayout.setGravity(Gravity.CENTER);
                footerLayout.setPadding(10, 10, 10, 10);
                TextView tv = new TextView(this.owner.fragment.getActivity());
                tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                tv.setTextSize(16.0f);
                tv.setText("无更多数据");
                footerLayout.addView(tv);
                // Added as not selectable and with no data object. The tag lets the loaders find
                // the footer and remove it before the next load.
                this.owner.fragment.firstListView.getRefreshableView().addFooterView(footerLayout, null, false);
            } else if (this.owner.fragment.firstList != null && this.owner.fragment.firstList.size() > 0) {
                this.owner.fragment.firstListView.setMode(newList != null && newList.size() > 0 ? Mode.BOTH : Mode.PULL_FROM_START);
            } else {
                // No rows at all: both pull directions are turned off.
                this.owner.fragment.firstListView.setMode(Mode.DISABLED);
            }
            ListView listView = this.owner.fragment.firstListView.getRefreshableView();
            ListAdapter adapter = listView.getAdapter();
            ((BaseAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter()).notifyDataSetChanged();
        }
    }
}
