/*
 * Response handler that binds the "orderCounts" array of a JSON reply into a List of OrderCount,
 * stores it on the report fragment's orders field and then asks the fragment to draw its chart.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class OrderCountsCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private PromoterOrderReportsFragment fragment;

    OrderCountsCallback(PromoterOrderReportsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callback(boolean success, String strJson, HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject jsonResult = JSONObject.parseObject(strJson);
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            JSONArray orderArray = jsonResult.getJSONArray("orderCounts");
            // A missing or empty array keeps the previous orders and chart, so a range that
            // returns no rows does not clear what is already shown.
            if (orderArray != null && orderArray.size() > 0) {
                fragment.orders = gson.fromJson(orderArray.toJSONString(), new OrderCountListTypeToken().getType());
                fragment.showChart();
            }
        }
    }
}
