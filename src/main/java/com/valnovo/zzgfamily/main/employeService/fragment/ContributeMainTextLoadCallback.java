/*
 * Applies one page of contribution results to ContributeMainTextListFragment and then signals
 * completion. The fragment's pageNo decides how rows merge: page 1 replaces contributeList, later
 * pages append to it, and the list adapter is notified after either. After each successful
 * response updateFooter runs, and the optional VoidCallback fires whether or not the request
 * succeeded.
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

final class ContributeMainTextLoadCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    /**
     * Completion hook, for example a PullRefreshCompleter; it may be null.
     */
    private VoidCallback callback;
    private ContributeMainTextListFragment fragment;

    ContributeMainTextLoadCallback(ContributeMainTextListFragment contributeMainTextListFragment, VoidCallback voidCallback) {
        fragment = contributeMainTextListFragment;
        callback = voidCallback;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success) {
            List<ContributeUserInfo> contributeList = JSONArray.parseArray(JSONArray.toJSONString(JSONObject.parseObject(result).getJSONArray("contributeUserInfoList")), ContributeUserInfo.class);
            if (contributeList != null && contributeList.size() > 0) {
                // A first page replaces the old rows, so a fresh load does not keep stale entries.
                if (fragment.pageNo == 1) {
                    fragment.contributeList.clear();
                    fragment.contributeList.addAll(contributeList);
                } else {
                    for (ContributeUserInfo uploadIdea : contributeList)
                        fragment.contributeList.add(uploadIdea);
                }
                ((BaseAdapter) ((HeaderViewListAdapter) fragment.mListView.getRefreshableView().getAdapter()).getWrappedAdapter()).notifyDataSetChanged();
                // On later pages the list is nudged with smoothScrollByOffset(10) after the new
                // rows are added.
                if (fragment.pageNo > 1) {
                    fragment.mListView.getRefreshableView().smoothScrollByOffset(10);
                }
            } else if (fragment.pageNo == 1) {
                // An empty first page clears the list so no rows are shown; an empty later page
                // leaves the existing rows untouched.
                fragment.contributeList.clear();
                ((BaseAdapter) ((HeaderViewListAdapter) fragment.mListView.getRefreshableView().getAdapter()).getWrappedAdapter()).notifyDataSetChanged();
            }
            fragment.updateFooter();
        }
        if (callback != null) {
            // The completer runs on failure too, so a failed request stops the refresh indicator.
            callback.onFinished();
        }
    }

}
