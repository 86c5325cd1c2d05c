/*
 * Hands four things to the list view's refreshPage: the list, the total, the real row count and
 * the paging state. refreshPage then decides how the page is shown.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.valnovo.zzgfamily.bean.BonusOrderInfo;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

import java.util.List;

/**
 * Puts a page of grouponAu/MyOrder_queryBonusOrders ("orders", "total") in place of the ten
 * empty rows that loadOrders showed while loading.
 */
final class MySnatchCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private MySnatchFragment fragment;

    MySnatchCallback(MySnatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        List<BonusOrderInfo> orders = fragment.orders;
        // Always drops the last ten entries first, even on failure. Math.max keeps a shorter list
        // valid: with 4 entries it clears subList(0, 4).
        orders.subList(Math.max(0, orders.size() - 10), orders.size()).clear();
        int total = 0;
        if (success) {
            JSONObject json = JSONObject.parseObject(result);
            JSONArray array = json.getJSONArray("orders");
            // Stays 0 when the request fails or the key is missing.
            total = json.getIntValue("total");
            if (array != null) {
                List<BonusOrderInfo> page = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                        .fromJson(array.toJSONString(), new TypeToken<List<BonusOrderInfo>>() {}.getType());
                orders.addAll(page);
            }
        }
        // orders.size() is taken after the placeholders are gone, so it counts only real rows.
        fragment.listView.refreshPage(orders, total, orders.size(), fragment.pageNum, fragment.pageSize);
    }
}
