/*
 * Handles the reply to the per-day card spending request for SalaryDetailFragment. On success it
 * parses the JSON with fastjson and turns the "days" array into the fragment's ecardXfdataByDay
 * list through Gson. It then adds a total footer and sets the fragment's list view adapter. It
 * writes the fragment's listView and ecardXfdataByDay fields directly, so that list view must
 * exist before the reply arrives.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * ECARD每日消费总额的HTTP回调类
 */

final class SalaryDaysCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private SalaryDetailFragment detailFragment;

    SalaryDaysCallback(SalaryDetailFragment detailFragment) {
        this.detailFragment = detailFragment;
    }

    @Override
    public final void callback(boolean success, String response, HttpJsonAsyncOptions options) {
        // On failure nothing in the fragment is changed here.
        if (success) {
            JSONObject jsonObject = JSONObject.parseObject(response);
            // The Gson date pattern has no time zone part, so day timestamps are read as local
            // date-times to the second.
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            JSONArray jsonArray = jsonObject.getJSONArray("days");
            float totalData = jsonObject.getFloat("cardPosCostFact");
            // A missing or empty day list adds neither footer nor adapter, so the total appears
            // only when at least one day is returned.
            if (jsonArray != null && jsonArray.size() > 0) {
                detailFragment.ecardXfdataByDay = gson.fromJson(jsonArray.toJSONString(), new EcardPosXfdataTypeToken().getType());
                View footView = LayoutInflater.from(detailFragment.getActivity()).inflate(R.layout.fragment_salary_footview, null);
                TextView content = (TextView) (footView.findViewById(R.id.total_data));
                // The total is rounded to two decimals by LoginUserStore.round before the label
                // and unit are added.
                content.setText("总计：" + LoginUserStore.round(totalData, 2) + "元");
                // The footer is added before setAdapter, because older ListView versions reject
                // footers added after an adapter is set.
                detailFragment.listView.addFooterView(footView);
                detailFragment.listView.setAdapter(new EcardDayAdapter(detailFragment, detailFragment.getActivity(), detailFragment.ecardXfdataByDay));
            }
        }
    }
}
