/*
 * Handles the HTTP response for a page of dating members. It parses the JSON, converts the
 * "datMemberList" array into DatingMember objects with Gson, and passes them to the adapter with
 * the fragment's page, page size and total count. It switches between the empty view and the list,
 * and it posts StopRefreshRunnable one second later whether or not the request succeeded.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class DatingMemberListCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
        final DatingSearchListFragment fragment;
        DatingMemberListCallback(DatingSearchListFragment fragment){
            this.fragment = fragment;
        }
        @Override
        public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
            if(success){
                JSONObject jsonObject = JSONObject.parseObject(result);
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();

                JSONArray memberListJson = jsonObject.getJSONArray("datMemberList");

                if(memberListJson!=null&&memberListJson.size()>0){
                    fragment.members = gson.fromJson(memberListJson.toJSONString(), new DatingMemberListToken().getType());
                    // Only the first element's total count is read, so the paging total must be
                    // present on it.
                    int totalCount = fragment.members.get(0).getTotalCount();
                    fragment.memberAdapter.refreshAdapterData(fragment.page, fragment.pageSize ,totalCount ,fragment.members);
                    fragment.emptyView.setVisibility(View.GONE);
                    fragment.memberList.setVisibility(View.VISIBLE);
                } else {
                    fragment.emptyView.setVisibility(View.VISIBLE);
                    fragment.memberList.setVisibility(View.GONE);
                }
            }
            // Reached on both success and failure, so the spinner stops 1000 ms after any
            // response.
            fragment.refreshLayout.postDelayed(new StopRefreshRunnable(this), 1000);
        }
    }
