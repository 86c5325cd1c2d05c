/*
 * Applies a not-joined-vote reply to the fragment's dataOne list and listOne view. It first runs
 * the loader's completion action. On success it parses the paperHeads array with Gson, clears the
 * data for page 1 and appends the new items. It then either sets the pull mode or adds an end
 * footer, and finally refreshes the adapter.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.PaperHead;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

final class NotJoinedVoteResponseCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private NotJoinedVoteLoader loader;

    NotJoinedVoteResponseCallback(NotJoinedVoteLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void callback(boolean success, String response, HttpJsonAsyncOptions httpJsonAsyncOptions) {
        // The completion action runs before the success check, so the refresh indicator stops on
        // failure too.
        if (loader.callback != null) { loader.callback.execute(); }

        if (success) {
            List<PaperHead> paperHeads = new ArrayList<>();
            JSONObject jsonObject = JSON.parseObject(response);
            // Dates in the items are parsed with the pattern yyyy-MM-dd'T'HH:mm:ss after fastjson
            // serializes the array back to text.
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            JSONArray paperHeadsArray = jsonObject.getJSONArray("paperHeads");
            // Page 1 replaces the list, so old rows are cleared even when the new reply is empty.
            if (loader.page == 1) {
                loader.fragment.dataOne.clear();
            }
            // A missing or empty array leaves paperHeads as the empty list created above, which
            // steers the mode choice below away from the footer branch.
            if (paperHeadsArray != null && !paperHeadsArray.isEmpty()) {
                paperHeads = gson.fromJson(paperHeadsArray.toJSONString(), new NotJoinedVotePaperHeadListTypeToken().getType());
                loader.fragment.dataOne.addAll(paperHeads);
            }
            int fCount = loader.fragment.listOne.getRefreshableView().getFooterViewsCount();
            // The footer branch needs this reply to have brought items and the list to hold
            // exactly one footer view. It then limits pulling to pull-down and adds a grey,
            // non-selectable footer tagged footernomoremsg, which NotJoinedVoteLoader looks for on
            // the next load.
            if (paperHeads != null && paperHeads.size() > 0 && fCount == 1) {
                loader.fragment.listOne.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                LinearLayout layout = new LinearLayout(loader.fragment.getActivity());
                layout.setTag("footernomoremsg");
                layout.setBackgroundColor(loader.fragment.getResources().getColor(R.color.light_gray));
                layout.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
                layout.setGravity(Gravity.CENTER);
                layout.setPadding(10, 10, 10, 10);
                TextView v = new TextView(loader.fragment.getActivity());
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                v.setLayoutParams(lp);
                v.setTextSize(16);
                v.setText("无更多数据");
                layout.addView(v);
                loader.fragment.listOne.getRefreshableView().addFooterView(layout, null, false);
            } else if (loader.fragment.dataOne == null || loader.fragment.dataOne.size() <= 0) {
                loader.fragment.listOne.setMode(PullToRefreshBase.Mode.DISABLED);
            } else {
                loader.fragment.listOne.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }
            ((BaseAdapter) ((HeaderViewListAdapter) loader.fragment.listOne.getRefreshableView().getAdapter()).getWrappedAdapter()).notifyDataSetChanged();
        }
    }
}
