/*
 * Response handler that binds the "promoterShop" object of a JSON reply to a PromoterShop, stores
 * it as the statistic fragment's shop and asks the fragment to refresh its shop display.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.PromoterShop;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class PromoterShopCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private PromoterStatisticFragment fragment;

    PromoterShopCallback(PromoterStatisticFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callback(boolean success, String strJson, HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject jsonObject = JSONObject.parseObject(strJson);
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            JSONObject shopJsonObject = jsonObject.getJSONObject("promoterShop");
            // A failed request, or a reply without this object, keeps the previous shop and does
            // not refresh the display.
            if (shopJsonObject != null) {
                fragment.shop = gson.fromJson(shopJsonObject.toJSONString(), PromoterShop.class);
                fragment.refreshShop();
            }
        }
    }
}
