/*
 * Applies one page of search results to the search fragment: page 1 replaces the shared
 * contributeUsers list, later pages append to it, and then the adapter wrapped by the header
 * adapter is told to redraw. A successful reply also refreshes the page info, and the optional
 * completion callback runs whatever the outcome.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.main.employeService.bean.ContributeUserInfo;
import com.valnovo.zzgfamily.util.VoidCallback;

import java.util.List;

final class SearchResultCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private ContributeSearchFragment fragment;
    /**
     * The page this reply answers; 1 means a new search rather than a further page.
     */
    private int page;
    /**
     * Run after every reply, success or not; it may be null.
     */
    private VoidCallback callback;

    SearchResultCallback(ContributeSearchFragment fragment, int page, VoidCallback callback) {
        this.fragment = fragment;
        this.page = page;
        this.callback = callback;
    }

    @Override
    public final void callback(boolean success, String response, HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject jbb = JSONObject.parseObject(response);
            JSONArray jsa = jbb.getJSONArray("contributeUserInfoList");
            List<ContributeUserInfo> cu = JSONArray.parseArray(JSONArray.toJSONString(jsa), ContributeUserInfo.class);
            // A null or empty result goes to the else branch below.
            if (cu != null && cu.size() > 0) {
                if (page == 1) {
                    fragment.contributeUsers.clear();
                    fragment.contributeUsers.addAll(cu);
                } else {
                    for (ContributeUserInfo cud : cu) {
                        fragment.contributeUsers.add(cud);
                    }
                }
                // Header rows make the ListView's adapter a HeaderViewListAdapter, so the inner
                // adapter is unwrapped before it is notified.
                HeaderViewListAdapter ha = (HeaderViewListAdapter) fragment.mListView.getRefreshableView().getAdapter();
                ((BaseAdapter) ha.getWrappedAdapter()).notifyDataSetChanged();

                if (page > 1) {
                    // After a later page is appended, the list scrolls 10 items on so that new
                    // rows come into view.
                    fragment.mListView.getRefreshableView().smoothScrollByOffset(10);
                }
            } else {
                // An empty page 1 clears old results, so a search with no hits shows an empty
                // list; an empty later page changes nothing.
                if (page == 1) {
                    fragment.contributeUsers.clear();
                    HeaderViewListAdapter ha = (HeaderViewListAdapter) fragment.mListView.getRefreshableView().getAdapter();
                    ((BaseAdapter) ha.getWrappedAdapter()).notifyDataSetChanged();
                }
            }
            // The page info is shown only on success; the callback below also runs on failure, so
            // a failed request still finishes the refresh spinner.
            ContributeSearchFragment.showPageInfo(fragment);
        }
        if (callback != null) {
            callback.onFinished();
        }
    }
}
