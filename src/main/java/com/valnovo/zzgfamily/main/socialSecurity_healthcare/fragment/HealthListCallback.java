/*
 * Turns a JSON reply into a page of health check results for a HealthCheckListFragment. The
 * userHealthList array goes through Gson into healthCheckResults, and a non-empty page is pushed
 * to the adapter with the fragment's paging fields and total. Then the spinner stops and either
 * the list or the empty text is shown.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.main.socialSecurity_healthcare.adapter.HealthCheckResultAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

final class HealthListCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private HealthCheckListFragment fragment;

    HealthListCallback(HealthCheckListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callback(boolean success, String return_code, HttpJsonAsyncOptions param) {
        if (success) {
            JSONObject ret = JSONObject.parseObject(return_code);
            JSONArray jarray = ret.getJSONArray("userHealthList");

            if (jarray != null) {
                // The date format must match the reply's timestamps, or Gson fails on the date
                // fields.
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
                fragment.healthCheckResults = gson.fromJson(jarray.toJSONString(), new HealthCheckResultListType().getType());
            } else {
                fragment.healthCheckResults = new ArrayList<>();
            }

            if (fragment.healthCheckResults != null && fragment.healthCheckResults.size() > 0) {
                // total is read only when results exist, so an empty page leaves totalCount and
                // the adapter as they were.
                fragment.totalCount = ret.getInteger("total");
                HealthCheckResultAdapter healthCheckResultAdapter = (HealthCheckResultAdapter) fragment.mRecyclerView.getAdapter();
                healthCheckResultAdapter.refreshAdapterData(fragment.pageIndex, fragment.pageSize, fragment.totalCount, fragment.healthCheckResults);
            }
        }

        // Runs even when the request failed, so the spinner always stops and visibility follows
        // the results already held.
        fragment.mTransferRefreshLayout.setRefreshing(false);

        if (fragment.healthCheckResults != null && fragment.healthCheckResults.size() > 0) {
            fragment.mEmptyText.setVisibility(View.GONE);
            fragment.mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            fragment.mEmptyText.setVisibility(View.VISIBLE);
            fragment.mRecyclerView.setVisibility(View.GONE);
        }
    }

}
