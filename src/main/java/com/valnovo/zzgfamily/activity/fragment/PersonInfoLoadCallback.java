/*
 * Handles the response that loads a person's application records into the pull-to-refresh list.
 * The personApplyBs array is parsed with Gson and appended to applyItems. Draft and failed records
 * also go into checkedItems, the pool offered for deletion. The list mode and a no-more-data
 * footer are then set according to whether any records exist, and the adapter is told to redraw.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;

final class PersonInfoLoadCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private PersonInfoFragment fragment;

    PersonInfoLoadCallback(PersonInfoFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void callback(boolean successful, String result, HttpJsonAsyncOptions options) {
        // This is called before the success check, so the refresh indicator stops even when the
        // request failed.
        fragment.listView.onRefreshComplete();
        if (successful) {
            fragment.listView.setMode(PullToRefreshBase.Mode.BOTH);
            JSONObject jsonData = JSONObject.parseObject(result);
            JSONArray data = jsonData.getJSONArray("personApplyBs");
            // Gson is given the server's date pattern so that the date fields in the records
            // parse.
            Gson g = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            fragment.loadedItems = null;
            if(data != null) {
                fragment.loadedItems = g.fromJson(data.toString(), new PersonApplyListTypeToken().getType());
            }
            else {
                // A missing personApplyBs array becomes an empty list, so the loops below never
                // see null.
                fragment.loadedItems = new ArrayList<>();
            }
            // Records are appended rather than replaced, so applyItems grows with each load.
            fragment.applyItems.addAll(fragment.loadedItems);

            for (int i = 0; i < fragment.loadedItems.size(); i++) {
                // Example: statuses 0, 1 and X add the first and third records to checkedItems.
                boolean boo = "0".equals(fragment.loadedItems.get(i).getPersonalInfoApplStatus()); //草稿 0
                boo |= "X".equals(fragment.loadedItems.get(i).getPersonalInfoApplStatus()); //失败 X
                if (boo) fragment.checkedItems.add(fragment.loadedItems.get(i));
            }

            if (fragment.applyItems != null && fragment.applyItems.size() > 0) {
                // Pulling from the end is turned off once records exist, and the footer tells the
                // user there is nothing more to load.
                fragment.listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                LinearLayout linearFooter = new LinearLayout(fragment.getActivity());
                linearFooter.setTag("footernomoremsg");
                linearFooter.setBackgroundColor(fragment.getResources().getColor(R.color.white));
                linearFooter.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
                linearFooter.setGravity(Gravity.CENTER);
                linearFooter.setPadding(10, 10, 10, 10);
                TextView nomoreMsg = new TextView(fragment.getActivity());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                nomoreMsg.setLayoutParams(layoutParams);
                nomoreMsg.setTextSize(16);
                nomoreMsg.setText("无更多数据");
                linearFooter.addView(nomoreMsg);
                // With a footer present, ListView wraps its adapter in a HeaderViewListAdapter,
                // which the redraw below casts to; the inner adapter must be a BaseAdapter.
                fragment.listView.getRefreshableView().addFooterView(linearFooter, null, false);
            } else {
                // With no records, pulling is disabled entirely.
                fragment.listView.setMode(PullToRefreshBase.Mode.DISABLED);
            }
            ((BaseAdapter) ((HeaderViewListAdapter) fragment.listView.getRefreshableView().getAdapter()).getWrappedAdapter()).notifyDataSetChanged();
        }
    }
}
