/*
 * HTTP callback that, on success, reads the specialWomanApply object from the response and stores
 * it as the fragment's partyApply bean.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class SpecialWomanApplyCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private WomenRecordPartyFragment fragment;

    SpecialWomanApplyCallback(WomenRecordPartyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String info, HttpJsonAsyncOptions options) {

        if(success) {
            // fastjson extracts the nested object, then Gson binds it with dates parsed in the
            // yyyy-MM-dd'T'HH:mm:ss pattern.
            JSONObject jsonObject = JSONObject.parseObject(info);
            JSONObject applyJson = jsonObject.getJSONObject("specialWomanApply");
            // When the key is absent or the request fails, partyApply keeps its previous value.
            if(applyJson != null){
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
                fragment.partyApply = gson.fromJson(applyJson.toJSONString(), new SpecialWomanApplyType().getType());
            }
        }
    }
}
