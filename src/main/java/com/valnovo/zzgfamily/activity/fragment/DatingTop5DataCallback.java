/*
 * Handles the response of the top-five request. On success it parses the body with fastjson, reads
 * the girl and boy arrays, and converts each one to a List<DatingMember> with Gson. Each list is
 * stored on the fragment and bound to its list view through a new adapter, or the empty view is
 * shown instead. Whatever the outcome, it schedules the refresh spinner to stop after one second.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class DatingTop5DataCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback{

    /**
     * Package-visible so the stop task can reach the fragment's refresh layout through this
     * callback.
     */
    final DatingTop5Fragment fragment;

    DatingTop5DataCallback(DatingTop5Fragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String responseString, HttpJsonAsyncOptions options) {
        if(success){
            JSONObject jsonObject = JSONObject.parseObject(responseString);
            // The date format has no time zone and matches timestamps such as the birthday, which
            // is then parsed into a Date for the age calculation.
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            JSONArray girlArray = jsonObject.getJSONArray("datMemberGirlList");
            JSONArray boyArray = jsonObject.getJSONArray("datMemberBoyList");
            // A missing or empty array shows the empty view and hides the list. girlList is not
            // cleared in that case and keeps its previous value.
            if (girlArray != null && girlArray.size() > 0) {
                fragment.girlList = gson.fromJson(girlArray.toJSONString(),
                        (new DatingMemberGirlListType()).getType());
                // A new adapter is created on each response instead of updating the old one.
                fragment.girlListView.setAdapter(new DatingMemberArrayAdapter(fragment, fragment.getActivity(), fragment.girlList));
                fragment.girlEmptyView.setVisibility(View.GONE);
                fragment.girlListView.setVisibility(View.VISIBLE);
            } else {
                fragment.girlEmptyView.setVisibility(View.VISIBLE);
                fragment.girlListView.setVisibility(View.GONE);
            }

            // The boy array follows the same rules as the girl array above.
            if (boyArray != null && boyArray.size() > 0) {
                fragment.boyList = gson.fromJson(boyArray.toJSONString(),
                        (new DatingMemberBoyListType()).getType());
                fragment.boyListView.setAdapter(new DatingMemberArrayAdapter(fragment, fragment.getActivity(), fragment.boyList));
                fragment.boyEmptyView.setVisibility(View.GONE);
                fragment.boyListView.setVisibility(View.VISIBLE);
            } else {
                fragment.boyEmptyView.setVisibility(View.VISIBLE);
                fragment.boyListView.setVisibility(View.GONE);
            }
        }
        // This runs on failure as well, so the spinner is always scheduled to stop. It stays
        // visible for one more second after the response arrives.
        fragment.refreshLayout.postDelayed(new DatingTop5RefreshStopTask(this), 1000L);
    }
}
