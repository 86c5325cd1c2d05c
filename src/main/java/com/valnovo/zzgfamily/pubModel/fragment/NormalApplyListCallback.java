/*
 * Turns a list reply into the apply-list fragment's items and view state. On success, the array
 * under the fragment's listKey is read by Gson into a list of maps. When the list has entries, the
 * recycler view is shown and its FormListAdapter receives the items and the "total" count;
 * otherwise the empty text is shown. After every reply the pull-to-refresh spinner is stopped, or
 * a toast appears if the refresh layout is gone.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.pubModel.affix.FormListAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

final class NormalApplyListCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private NormalApplyListFragment fragment;

    NormalApplyListCallback(NormalApplyListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean status, String json, final HttpJsonAsyncOptions options) {
        if (status) {
            JSONObject jo = JSONObject.parseObject(json);
            // The key comes from the fragment, so the same callback serves replies that store
            // their list under different names.
            JSONArray data = jo.getJSONArray(fragment.listKey);
            if (data != null) {
                // Date fields must match this pattern: a date, a literal T, then hours, minutes
                // and seconds.
                GsonBuilder gsonBuilder = new GsonBuilder()
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                Gson gson = gsonBuilder.create();
                fragment.items = gson.fromJson(data.toJSONString(),
                        new com.valnovo.zzgfamily.pubModel.fragment.NormalApplyListTypeToken().getType());
            } else {
                // A missing array is treated as an empty list, so the empty-text branch runs and
                // items is never left null.
                fragment.items = new ArrayList();
            }
            // Any exception during the view update is reduced to a toast, so the spinner below is
            // still stopped.
            try {
                if (fragment.items != null && fragment.items.size() > 0) {
                    if (null != fragment.mEmptyText)
                        fragment.mEmptyText.setVisibility(View.GONE);
                    fragment.mRecyclerView.setVisibility(View.VISIBLE);

                    fragment.total = jo.getInteger("total");
                    ((FormListAdapter) fragment.mRecyclerView.getAdapter()).refreshAdapterData(1, fragment.items.size(), fragment.total,
                            fragment.items);
                } else {
                    if (null != fragment.mEmptyText)
                        fragment.mEmptyText.setVisibility(View.VISIBLE);
                    fragment.mRecyclerView.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                Toast.makeText(MainActivity.getInstance(), "数据异常，请重新打开页面查看！", Toast.LENGTH_SHORT).show();
            }
        }

        // This runs for failed requests too, so the spinner stops on every reply.
        if (null != fragment.mTransferRefreshLayout) {
            fragment.mTransferRefreshLayout.setRefreshing(false);
        } else {
            Toast.makeText(MainActivity.getInstance(), "页面数据异常，请重新打开页面再试！", Toast.LENGTH_SHORT).show();
        }

    }
}
