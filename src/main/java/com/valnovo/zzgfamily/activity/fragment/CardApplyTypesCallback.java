/*
 * Fills CardApplyDetailFragment.corporationOptions from the types array of a successful reply,
 * read by Gson as CorporationColumnDescListType describes.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

final class CardApplyTypesCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private CardApplyDetailFragment fragment;

    CardApplyTypesCallback(CardApplyDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if(success) {
            JSONObject object = JSONObject.parseObject(result);
            Gson gson = (new GsonBuilder()).setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            // A failed call or a missing types key leaves corporationOptions as it was. An empty
            // array replaces it with an empty list.
            JSONArray jsonArray = object.getJSONArray("types");
            if(jsonArray != null) {
                this.fragment.corporationOptions = (List)gson.fromJson(jsonArray.toJSONString(), (new CorporationColumnDescListType()).getType());
            }
        }

    }
}
