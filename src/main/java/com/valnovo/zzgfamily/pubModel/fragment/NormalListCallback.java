/*
 * Fills the detail-list fragment from a list reply. The array under listKey becomes a list of maps
 * through Gson. When the list has entries, the recycler view is shown and its FormDetailAdapter
 * receives the fragment's labels, value view ids, the "total" count and the items; otherwise the
 * empty text is shown. The refresh spinner is stopped after every reply, failed ones included.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.pubModel.affix.FormDetailAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

final class NormalListCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private NormalListFragment fragment;

    NormalListCallback(NormalListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean status, String json, final HttpJsonAsyncOptions options) {
        if (status) {
            JSONObject jo = JSONObject.parseObject(json);
            JSONArray data = jo.getJSONArray(fragment.listKey);
            if (data != null) {
                GsonBuilder gsonBuilder = new GsonBuilder()
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                Gson gson = gsonBuilder.create();
                // A TypeToken subclass is needed because the element type of a generic list is
                // erased at runtime.
                fragment.items = gson.fromJson(data.toJSONString(), new NormalListTypeToken().getType());
            } else {
                // A missing array becomes an empty list, so the branch below shows the empty text.
                fragment.items = new ArrayList();
            }

            if (fragment.items != null && fragment.items.size() > 0) {
                // These views are used without null checks, so mEmptyText, mRecyclerView and
                // mTransferRefreshLayout must already exist when the reply arrives.
                fragment.mEmptyText.setVisibility(View.GONE);
                fragment.mRecyclerView.setVisibility(View.VISIBLE);

                fragment.total = jo.getInteger("total");
                ((FormDetailAdapter) fragment.mRecyclerView.getAdapter()).refreshAdapterData(
                        fragment.labels, fragment.valueViewIds, fragment.total, fragment.items);
            } else {
                fragment.mEmptyText.setVisibility(View.VISIBLE);
                fragment.mRecyclerView.setVisibility(View.GONE);
            }
        }

        fragment.mTransferRefreshLayout.setRefreshing(false);
    }
}
