/*
 * Handles the server reply for the card-application list. It first stops the refresh indicator,
 * then parses the "debitCardApplyB" array with Gson. It rebuilds the fragment's three shared
 * lists, sets the pull-to-refresh mode and footer, and tells the wrapped adapter to redraw. On a
 * failed request only the indicator reset runs, so the lists already on screen stay as they were.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.DebitCardApplyB;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

final class CardApplyListCallback implements HttpJsonOptionsCallback {
    private CardApplyFragment fragment;

    CardApplyListCallback(CardApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions httpJsonAsyncOptions) {
        // Runs before the success check so the pull indicator stops on both outcomes.
        fragment.pullToRefreshList.onRefreshComplete();

        if (success) {
            fragment.pullToRefreshList.setMode(PullToRefreshBase.Mode.BOTH);
            JSONObject jsonBstr = JSONObject.parseObject(result);
            JSONArray dataJsonArray = jsonBstr.getJSONArray("debitCardApplyB");
            List<DebitCardApplyB> dataList;
            // Item dates must match this zone-less pattern, or Gson parsing fails.
            Gson gs = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    .create();
            // A missing or empty array gives an empty list rather than null, so the loop below can
            // run without a null guard.
            if (dataJsonArray != null && dataJsonArray.size() > 0) {
                String dataStr = dataJsonArray.toString();
                dataList = gs.fromJson(dataStr, new DebitCardApplyListTypeToken().getType());
            } else {
                dataList = new ArrayList<>();
            }

            // All three lists are cleared before refilling, so each successful reply replaces
            // their contents instead of appending.
            fragment.allItems.clear();
            fragment.invalidItems.clear();
            fragment.validItems.clear();
            fragment.allItems.addAll(dataList);

            for (int i = 0; i < dataList.size(); i++) {
                // The non-short-circuit | evaluates every comparison. Statuses "0", "4" and "X" go
                // to invalidItems, and any other value, including null, goes to validItems; for
                // example, statuses 0, 1 and X give two invalid items and one valid one.
                boolean isInvalid = "0".equals(dataList.get(i).getDebitCardApplyStatus()) | "4".equals(dataList.get(i).getDebitCardApplyStatus());
                boolean v = "X".equals(dataList.get(i).getDebitCardApplyStatus()) | isInvalid;
                if (v) {
                    fragment.invalidItems.add(dataList.get(i));
                } else {
                    fragment.validItems.add(dataList.get(i));
                }

            }

            // With data, only pull-from-start refresh stays on and a non-selectable footer reading
            // "无更多数据" (no more data) is appended. With no data, pulling is turned off entirely.
            if (dataList != null && dataList.size() > 0) {
                fragment.pullToRefreshList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                //无更多数据
                LinearLayout linearLayout = new LinearLayout(fragment.getActivity());
                linearLayout.setTag("footernomoremsg");
                linearLayout.setBackgroundColor(ContextCompat.getColor(fragment.getActivity(), R.color.mainBackground));
                linearLayout.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                linearLayout.setGravity(Gravity.CENTER);
                linearLayout.setPadding(10, 10, 10, 10);
                TextView textView = new TextView(fragment.getActivity());
                textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                textView.setTextSize(16);
                textView.setText("无更多数据");
                linearLayout.addView(textView);
                fragment.pullToRefreshList.getRefreshableView().addFooterView(linearLayout, null, false);
            } else {
                fragment.pullToRefreshList.setMode(PullToRefreshBase.Mode.DISABLED);
            }

            // The cast relies on ListView having wrapped the real adapter in a
            // HeaderViewListAdapter, which it does once header or footer views are present.
            BaseAdapter adapter = (BaseAdapter) ((HeaderViewListAdapter) fragment.pullToRefreshList.getRefreshableView().getAdapter()).getWrappedAdapter();
            adapter.notifyDataSetChanged();

        }
    }
}
