/*
 * Loads the insurance type list for InsuranceFragment from a server reply, then asks the fragment
 * to show it. On failure it shows whatever list the fragment already holds.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.annotation.SuppressLint;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * 保险类型列表的回调
 */
final class InsuranceTypesCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private InsuranceFragment fragment;

    /**
     * 类对象的构造方法
     *
     * @param fragment
     */
    InsuranceTypesCallback(InsuranceFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void callback(boolean flag, String message, HttpJsonAsyncOptions options) {
        if (flag) {
            JSONObject result = JSONObject.parseObject(message);
            // Date fields in the list must use this pattern with no time zone, or Gson cannot
            // parse them.
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();


            JSONArray jsonArray = result.getJSONArray("types");
            // Without a types array the list stays unchanged and showInsuranceTypes is not called
            // at all.
            if (jsonArray != null) {
                fragment.insuranceTypes = gson.fromJson(jsonArray.toJSONString(), new TableColumnListType().getType());
                fragment.showInsuranceTypes();
            }
        } else {
            fragment.showInsuranceTypes();
        }
    }
}
