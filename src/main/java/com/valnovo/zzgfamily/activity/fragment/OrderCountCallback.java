/*
 * Response handler that reads the "orderCount" object from a JSON reply and shows its total order
 * count and total benefit in the statistic fragment's third and fourth views. The reply is parsed
 * with fastjson, and the nested object is then turned back into a string so that Gson can bind it
 * to OrderCount.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.OrderCount;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class OrderCountCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private PromoterStatisticFragment fragment;

    OrderCountCallback(PromoterStatisticFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callback(boolean success, String strJson, HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject jsonObject = JSONObject.parseObject(strJson);
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            JSONObject countJsonObject = jsonObject.getJSONObject("orderCount");
            // A failed request, or a reply without this object, leaves both views as they were.
            if (countJsonObject != null) {
                OrderCount orderCount = gson.fromJson(countJsonObject.toJSONString(), OrderCount.class);
                // Both totals are written with toString(), so each must be present in the reply.
                fragment.statThree.setText(orderCount.getTotalOrderNum().toString());
                fragment.statFour.setText(orderCount.getTotalBenefit().toString());
            }
        }
    }
}
