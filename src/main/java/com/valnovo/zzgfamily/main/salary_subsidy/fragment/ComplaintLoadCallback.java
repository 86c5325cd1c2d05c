/*
 * Parses the reply to SalaryFragment's complaint query into ComplaintRec objects with Gson, stores
 * them in fragment.complaints and sets a new ComplaintListAdapter on the fragment's list.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.main.party_union_committee.bean.ComplaintRec;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

/**
 * Rebuilds the complaint list from "complaintRecList"; an empty or missing array becomes an empty
 * list.
 */
final class ComplaintLoadCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private SalaryFragment fragment;

    ComplaintLoadCallback(SalaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(final boolean success, String json, HttpJsonAsyncOptions options) {
        // Any exception while parsing or updating views ends the callback quietly and leaves the
        // list as it was, as does a failed request.
        try {
            if (success) {
                JSONObject response = JSONObject.parseObject(json);
                // Dates in the array must match yyyy-MM-dd'T'HH:mm:ss with no zone or fraction.
                // Any other form makes Gson throw, and the whole update is skipped.
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();

                // fastjson finds the array, which is then written back to a string so Gson can map
                // it to the list type from ComplaintRecTypeToken.
                JSONArray array = response.getJSONArray("complaintRecList");
                if (array != null && array.size() > 0) {
                    fragment.complaints = gson.fromJson(array.toJSONString(), new ComplaintRecTypeToken().getType());
                    // The empty layout is made visible when records exist and hidden when there
                    // are none.
                    fragment.complaintEmptyLayout.setVisibility(View.VISIBLE);
                } else {
                    fragment.complaints = new ArrayList<ComplaintRec>();
                    fragment.complaintEmptyLayout.setVisibility(View.GONE);
                }
                // A new adapter is set on every successful response.
                fragment.complaintList.setAdapter(new ComplaintListAdapter(fragment, fragment.complaints));
            }
        } catch (Exception e) {
        }
    }
}
