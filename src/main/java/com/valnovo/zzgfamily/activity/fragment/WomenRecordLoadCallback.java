/*
 * HTTP callback that loads the born and feed applications into the fragment and configures its
 * pull-to-refresh list. It first stops the refresh indicator. On success it parses the womanBornBs
 * and womanFeedBs arrays with Gson and appends both to applyList. It then rebuilds validApplyList
 * from applyList and raises the hasBornApply and hasFeedApply flags. Finally it picks the pull
 * mode, adds a footer when there is data, and tells the wrapped adapter to redraw.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.SpecialWomanApplyB;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

final class WomenRecordLoadCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private WomenRecordFragment fragment;

    WomenRecordLoadCallback(WomenRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String info, HttpJsonAsyncOptions options) {

        // Runs before the success check, so the refresh indicator stops on failure as well.
        fragment.pullToRefresh.onRefreshComplete();
        if(success) {
            // Enables both pull directions for now; the mode is set again below once it is known
            // whether any data arrived.
            fragment.pullToRefresh.setMode(PullToRefreshBase.Mode.BOTH);

            JSONObject json = JSONObject.parseObject(info);
            // getString returns null for an absent key, which makes the matching parse block below
            // skip.
            String bornJson = json.getString("womanBornBs");

            String feedJson = json.getString("womanFeedBs");

            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            // Stays null only when womanBornBs is absent; an empty or null parse result is
            // replaced by an empty list.
            List<SpecialWomanApplyB> bornList = null;
            if(bornJson != null) {
                bornList = gson.fromJson(bornJson, new SpecialWomanApplyBornListType().getType());
                if (bornList != null && bornList.size() > 0) {
                    // Only the first bean's index is set here, to 0.
                    bornList.get(0).setIndex(0);
                } else {
                    bornList = new ArrayList<>();
                }
            }
            // Appends to applyList without clearing it first, so entries already in the list
            // remain.
            if (bornList != null)
                fragment.applyList.addAll(bornList);

            List<SpecialWomanApplyB> feedList = null;
            if(feedJson != null) {
                feedList = gson.fromJson(feedJson, new SpecialWomanApplyFeedListType().getType());
                if (feedList != null && feedList.size() > 0) {
                    feedList.get(0).setIndex(0);
                } else {
                    feedList = new ArrayList<>();
                }
            }
            if (feedList != null)
                fragment.applyList.addAll(feedList);

            // validApplyList is emptied and refilled from applyList on every successful load.
            if(fragment.validApplyList.size() > 0)
                fragment.validApplyList.clear();

            // Status "0" or "X" puts the bean in validApplyList, and status "4" skips it. Any
            // other status raises a flag by applyType: "1" sets hasBornApply and "2" sets
            // hasFeedApply. For example, status "2" with applyType "1" sets hasBornApply to
            // "true".
            for(SpecialWomanApplyB apply : fragment.applyList) {
                String status = apply.getSpecialWomanApplyStatus();
                if("0".equals(status) || "X".equals(status))
                {
                    fragment.validApplyList.add(apply);
                    continue;
                }
                else if("4".equals(status))
                {
                    continue;
                }

                // These flags are strings; this loop only ever sets them to "true" and never
                // clears them.
                if("1".equals(apply.getApplyType()))
                    fragment.hasBornApply = "true";
                else if("2".equals(apply.getApplyType()))
                    fragment.hasFeedApply = "true";
            }

            // && binds tighter than ||, so the test is true when either list is non-empty. With
            // data, only pull-from-start stays enabled and a footer saying there is no more data
            // is appended. Without data, pulling is disabled.
            if(bornList != null && bornList.size() > 0 || feedList != null && feedList.size() > 0) {
                fragment.pullToRefresh.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                LinearLayout footerView = new LinearLayout(fragment.getActivity());
                footerView.setTag("footernomoremsg");
                footerView.setBackgroundColor(ContextCompat.getColor(fragment.getActivity(), R.color.main_background_color));
                footerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                        AbsListView.LayoutParams.WRAP_CONTENT));
                footerView.setGravity(Gravity.CENTER);
                // setPadding takes raw pixels, not density-independent units.
                footerView.setPadding(10, 10, 10, 10);

                TextView footerText = new TextView(fragment.getActivity());
                LinearLayout.LayoutParams footerParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                footerText.setLayoutParams(footerParams);
                // setTextSize(float) interprets the value as scaled pixels.
                footerText.setTextSize(16);
                footerText.setText("无更多数据");
                footerView.addView(footerText);

                // Passing isSelectable as false keeps the footer from acting as a clickable list
                // item.
                fragment.pullToRefresh.getRefreshableView().addFooterView(footerView, null, false);
            }
            else
                fragment.pullToRefresh.setMode(PullToRefreshBase.Mode.DISABLED);
            ((BaseAdapter)((HeaderViewListAdapter)fragment.pullToRefresh.getRefreshableView().getAdapter()).getWrappedAdapter()).notifyDataSetChanged();
        }
    }
}
