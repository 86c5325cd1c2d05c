/*
 * Parses one page of applications the current user has sent and hands it to the fragment's
 * adapter. The reply is read with fastjson, and its datAuthorityList array is re-serialized so
 * Gson can turn it into DatingAuthority objects with ISO-style dates. After every reply,
 * successful or not, the refresh indicator is scheduled to stop.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.DatingAuthority;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class AuthorityOtherDataCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    final DatingMsgAuthorityOtherFragment fragment;

    AuthorityOtherDataCallback(DatingMsgAuthorityOtherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject jo = JSONObject.parseObject(result);
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            JSONArray ja = jo.getJSONArray("datAuthorityList");
            if (ja != null && ja.size() > 0) {
                fragment.authorities = gson.fromJson(ja.toJSONString(), new AuthorityOtherListTypeToken().getType());
                // The total count is read from the first row only, which is safe because the empty
                // case was ruled out above.
                int total = fragment.authorities.get(0).getTotalCount();
                fragment.adapter.refreshAdapterData(fragment.pageNum, fragment.pageSize, total, fragment.authorities);
                fragment.titleText.setVisibility(View.GONE);
                fragment.recyclerView.setVisibility(View.VISIBLE);
            } else {
                // A missing or empty array shows titleText and hides the list, whatever pageNum
                // is, including a page reached by load-more.
                fragment.titleText.setVisibility(View.VISIBLE);
                fragment.recyclerView.setVisibility(View.GONE);
            }
        }
        // stop the refresh indicator after a second
        fragment.refreshLayout.postDelayed(new AuthorityOtherStopRefreshTask(this), 1000);
    }
}
