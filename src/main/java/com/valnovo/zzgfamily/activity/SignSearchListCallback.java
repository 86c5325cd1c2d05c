/*
 * Handles one page of search results for SignSearchListActivity. On success with a non-empty
 * "wfOrderList" it records the server's total count and passes the page to
 * SignSearchListActivity.showOrders. It then merges the page into the activity's orders list,
 * replacing it on page 1 and appending on later pages. An empty page or a failed request only
 * stops the swipe-refresh indicator.
 */
package com.valnovo.zzgfamily.activity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.WfOrder;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

final class SignSearchListCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback
{
    private SignSearchListActivity activity;

    SignSearchListCallback(SignSearchListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void callback(boolean success, String text, HttpJsonAsyncOptions httpJsonAsyncOptions)
    {
        if (success) {
            JSONObject result = JSONObject.parseObject(text);
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            JSONArray jsonArray = result.getJSONArray("wfOrderList");
            if (null != jsonArray && jsonArray.size() != 0) {
                List<WfOrder> tmpLi = gson.fromJson(jsonArray.toJSONString(), new WfOrderListType().getType());
                // getIntValue yields 0 when "total" is missing, so totalCount becomes 0 rather
                // than failing.
                activity.totalCount = result.getIntValue("total");
                SignSearchListActivity.showOrders(this.activity, tmpLi);
                // Clearing only on page 1 lets later pages append. Because the clear runs after
                // showOrders, that call still sees the old list.
                if (1 == activity.pageNum) {
                    activity.orders.clear();
                }
                activity.orders.addAll(tmpLi);
            } else {
                // An empty page leaves orders untouched, so rows from earlier pages stay listed.
                activity.mSwipeLayout.setRefreshing(false);
            }
        } else {
            activity.mSwipeLayout.setRefreshing(false);
        }
    }
}
