/*
 * Loads the card-type options from the "types" array. The parsed TableColumnDesc list is stored in
 * fragment.typeList, and each entry's value description is appended to fragment.typeDescList.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

final class TypesResponseCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private CardApplyDetailFragment fragment;

    TypesResponseCallback(CardApplyDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callback(boolean success, String result, HttpJsonAsyncOptions params) {
        if (success) {
            JSONObject resultObj = JSONObject.parseObject(result);
            // Dates in the reply are parsed with the yyyy-MM-dd'T'HH:mm:ss pattern.
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            JSONArray typesArray = resultObj.getJSONArray("types");
            if (typesArray != null) {
                Type type = new CardTypeColumnDescListType().getType();
                // typeList is replaced, but typeDescList is only appended to, so a second reply
                // adds its descriptions after the first; two replies of three types leave six
                // descriptions.
                fragment.typeList = gson.fromJson(typesArray.toJSONString(), type);
                if (fragment.typeList != null && fragment.typeList.size() > 0) {
                    for (int i = 0; i < fragment.typeList.size(); i++)
                        fragment.typeDescList.add(fragment.typeList.get(i).getValueDesc());
                }
            }
        }
    }
}
