/*
 * Handles the wages-plus response by parsing the "wagesPluses" array into WagesPlus objects and
 * storing them in the fragment's wagesPlusList. It then shows the fragment's emptyLayout with the
 * total of all plus amounts and sets wagesCallback as the list adapter. A failed request or a
 * missing or empty array leaves the fragment untouched.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class WagesPlusCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private SalaryDetailFragment fragment;

    WagesPlusCallback(SalaryDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callback(boolean isSuccess, String result, HttpJsonAsyncOptions httpJsonOptions) {
        if (isSuccess) {
            JSONObject jsonObject = JSONObject.parseObject(result);
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            JSONArray array = jsonObject.getJSONArray("wagesPluses");
            if (array != null && array.size() > 0) {
                fragment.wagesPlusList = gson.fromJson(array.toJSONString(), new WagesPlusListType().getType());
                fragment.emptyLayout.setVisibility(View.VISIBLE);
                // The sum is a float and skips null entries. For example, amounts 1.5 and 2.25
                // give 3.75, which is then passed to round with argument 3.
                float total = 0;
                for (int i = 0; i < fragment.wagesPlusList.size(); i++) {
                   if(fragment.wagesPlusList.get(i) != null) total += fragment.wagesPlusList.get(i).getPlusAmount();
                }
                fragment.emptyText.setText(LoginUserStore.round(total,3) + "元");
                // The adapter is set only after wagesPlusList has been replaced.
                fragment.listView.setAdapter(fragment.wagesCallback);
            }
        }
    }
};
