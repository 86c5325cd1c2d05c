/*
 * Follows the same page-merge flow as the article-count handler for ContributeMineFragment, but
 * sends the reported total to mArticleChoiceCount. currentPage 1 replaces infoList with the parsed
 * rows, higher pages append them, and the adapter wrapped by the list's HeaderViewListAdapter is
 * notified. Each successful response ends in updateLoadMoreState; a failed one leaves the fragment
 * untouched.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.main.employeService.bean.ContributeUserInfo;

import java.util.List;

final class ContributeMineChoiceCountCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private ContributeMineFragment fragment;

    ContributeMineChoiceCountCallback(ContributeMineFragment contributeMineFragment) {
        fragment = contributeMineFragment;
    }

    @Override
    public final void callback(boolean flag, String result, HttpJsonAsyncOptions options) {
        if (flag) {
            JSONObject json = JSONObject.parseObject(result);
            // Rows come from contributeUserInfoList and are re-serialized so fastjson can bind
            // them to ContributeUserInfo.
            List<ContributeUserInfo> contributeList = JSONArray.parseArray(JSONArray.toJSONString(json.getJSONArray("contributeUserInfoList")), ContributeUserInfo.class);
            if (contributeList != null && contributeList.size() > 0) {
                if (fragment.currentPage == 1) {
                    fragment.infoList.clear();
                    fragment.infoList.addAll(contributeList);
                } else {
                    for (ContributeUserInfo uploadIdea : contributeList)
                        fragment.infoList.add(uploadIdea);
                }
                ((BaseAdapter) ((HeaderViewListAdapter) fragment.mListView.getRefreshableView().getAdapter()).getWrappedAdapter()).notifyDataSetChanged();
                // Only pages after the first nudge the list with smoothScrollByOffset(10).
                if (fragment.currentPage > 1) {
                    fragment.mListView.getRefreshableView().smoothScrollByOffset(10);
                }
                // The total is read only for non-empty pages, and it is kept in fragment.count,
                // the same field the article-count handler writes.
                fragment.count = json.getInteger("total");
                fragment.mArticleChoiceCount.setText("" + fragment.count);
            } else if (fragment.currentPage == 1) {
                fragment.infoList.clear();
                ((BaseAdapter) ((HeaderViewListAdapter) fragment.mListView.getRefreshableView().getAdapter()).getWrappedAdapter()).notifyDataSetChanged();
            }
            ContributeMineFragment.updateLoadMoreState(fragment);
        }
    }

}
