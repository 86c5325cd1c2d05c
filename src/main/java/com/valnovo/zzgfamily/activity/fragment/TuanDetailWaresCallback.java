/*
 * Turns a successful wares reply into the shop's item list and opens the shop detail screen. The
 * wares array is parsed with Gson into Tuan objects and stored on the fragment's shop, and the
 * whole shop is serialized to JSON as an extra. A reply that parses to null shows an alert
 * instead.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.AlertDialog;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.activity.ShopDetailActivity;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Tuan;
import com.google.gson.GsonBuilder;

import java.util.List;

/**
 * 商品回调
 */
final class TuanDetailWaresCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private TuanDetailFragment fragment;

    TuanDetailWaresCallback(TuanDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean isOk, String result, HttpJsonAsyncOptions options) {
        if (isOk) {
            JSONObject json = JSON.parseObject(result);
            // The Gson date pattern parses timestamps without a zone into Date fields.
            // WaresTypeToken supplies the list's element type, which a plain List class would lose
            // at runtime.
            List<Tuan> tuanLists = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create().fromJson(json.getJSONArray("wares").toJSONString()
                    , new WaresTypeToken().getType());
            if (tuanLists != null) {
                fragment.shop.setShopWaresLists(tuanLists);

                Intent intent = new Intent(fragment.getActivity(), ShopDetailActivity.class);
                intent.putExtra("com.valnovo.zzgfamily.activity.ShopDetailFragment.detail_json", JSONArray.toJSONString(fragment.shop));

                fragment.startActivity(intent);
            } else {
                AlertDialog dialog = new AlertDialog.Builder(fragment.getActivity())
                        .setMessage("")
                        .create();
                dialog.show();
            }
        }
    }
}
