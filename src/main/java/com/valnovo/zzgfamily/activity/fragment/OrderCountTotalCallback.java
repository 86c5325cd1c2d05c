/*
 * Response handler that reads the "orderCount" object from a JSON reply and shows its total order
 * count and total benefit in the statistic fragment's first and second views. The reply is parsed
 * with fastjson, and the nested object is turned back into a string for Gson to bind to
 * OrderCount.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.OrderCount;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class OrderCountTotalCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private PromoterStatisticFragment fragment;

    OrderCountTotalCallback(PromoterStatisticFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callback(boolean success, String strJson, HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject jsonObject = JSONObject.parseObject(strJson);
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            JSONObject countJsonObject = jsonObject.getJSONObject("orderCount");
            // A failed request, or a reply without this object, leaves both views unchanged.
            if (countJsonObject != null) {
                OrderCount orderCount = gson.fromJson(countJsonObject.toJSONString(), OrderCount.class);
                // Both totals are written with toString(), so each must be present in the reply.
                fragment.statOne.setText(orderCount.getTotalOrderNum().toString());
                fragment.statTwo.setText(orderCount.getTotalBenefit().toString());
            }
        }
    }
}
