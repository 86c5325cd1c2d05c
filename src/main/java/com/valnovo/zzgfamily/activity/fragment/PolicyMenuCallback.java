/*
 * Response handler for the policy menu request. It binds the "webMenuList" array of the JSON reply
 * with Gson into the fragment's menus list and passes a non-empty list to onMenusLoaded.
 * Afterwards it stops the refresh indicator if the swipe layout exists.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class PolicyMenuCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private PolicyFragment fragment;

    PolicyMenuCallback(PolicyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callback(boolean success, String strJson, HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject jsonResult = JSONObject.parseObject(strJson);
            JSONArray jsonArray = jsonResult.getJSONArray("webMenuList");
            if (jsonArray != null) {
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
                // The list is stored on the fragment before the size check, so an empty array
                // replaces the previous menus but does not call onMenusLoaded.
                fragment.menus = gson.fromJson(jsonArray.toJSONString(), new WebMenuListTypeToken().getType());
                if (fragment.menus != null && fragment.menus.size() > 0) {
                    fragment.onMenusLoaded(fragment.menus);
                }
            }
        }
        // A failed request or an empty list loads nothing, but the pull-to-refresh spinner still stops.
        if (fragment.mSwipeLayout != null) {
            fragment.mSwipeLayout.setRefreshing(false);
        }
    }

}
