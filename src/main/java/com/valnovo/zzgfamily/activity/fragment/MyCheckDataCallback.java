/*
 * Handles one page of workflow orders for MyCheckFragment. It first ends the pull-to-refresh
 * animation. On success it parses "wfOrderList" with Gson into the caller-supplied list, records
 * the server total as hrTaskCount and appends the batch to the fragment's orders. Whether or not
 * the request succeeded, it advances the static sourceIndex and calls showOrders.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

final class MyCheckDataCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback
{
    private MyCheckFragment fragment;
    private List orders;

    MyCheckDataCallback(MyCheckFragment myCheckFragment, List orders)
    {
        this.fragment = myCheckFragment;
        this.orders = orders;
    }

    @Override
    public final void callback(boolean success, String json, HttpJsonAsyncOptions options)
    {
        // Ending the refresh first means the spinner stops even when the request failed.
        this.fragment.listView.onRefreshComplete();
        if (success)
        {
            JSONObject dataObject = JSONObject.parseObject(json);
            JSONArray ordersArray = dataObject.getJSONArray("wfOrderList");
            if (ordersArray != null)
            {
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
                orders.addAll(
                        (List) gson.fromJson(ordersArray.toJSONString(), new WfOrderListType().getType()));
            }
            // A missing "total" counts as 0 instead of throwing while unboxing.
            this.fragment.hrTaskCount = dataObject.getInteger("total") != null
                    ? dataObject.getInteger("total").intValue()
                    : 0;
            this.fragment.orders.addAll(this.orders);
        }
        // An empty batch, which includes a failed request with an initially empty list, tells the
        // fragment there are no more orders.
        if (this.orders.size() == 0)
        {
            MyCheckFragment.notifyNoMoreOrders(fragment);
        }
        MyCheckFragment.sourceIndex++;
        this.fragment.showOrders();
    }
}
