/*
 * Handles the leave-detail response. It parses the "lavdetaillist" array with Gson into the
 * fragment's leaveDetails and shows that list in leaveList through a new LavDetailAdapter.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.adapter.LavDetailAdapter;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class LeaveDetailCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private LeaveFragment fragment;
    LeaveDetailCallback(LeaveFragment fragment){
        this.fragment=fragment;
    }
    @Override
    public final void callback(boolean success, String result,
                                 HttpJsonAsyncOptions param) {
        // Clears the current list before checking for success, so a failed request still empties
        // the data held here.
        fragment.leaveDetails.clear();
        if (success) {
            JSONObject jsonObject = JSON.parseObject(result);
            // Dates in the array must match this pattern, which has no time zone part, or Gson
            // cannot parse them.
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            JSONArray userJsons = jsonObject.getJSONArray("lavdetaillist");
            // A missing or empty array leaves leaveDetails cleared and keeps the existing adapter.
            if (userJsons != null && !userJsons.isEmpty()) {
                this.fragment.leaveDetails = gson.fromJson(
                        userJsons.toJSONString(), new LeaveDetailListToken()
                                .getType());
                // The fragment's field now points to the newly parsed list, and a fresh adapter is
                // bound to it.
                this.fragment.leaveList.setAdapter(new LavDetailAdapter(
                        this.fragment.getActivity(), this.fragment.leaveDetails));
            }
        }
    }
}
