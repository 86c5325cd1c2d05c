/*
 * Handles the overtime reply for a SalaryDetailFragment. On success Gson turns the
 * "omsList90DayList" array into OmsList90Days objects, which are stored in omsList90Days. Their
 * hours are summed into emptyText, emptyLayout is shown, and listView gets the fragment's
 * overWorkCallback field as its adapter. Nothing changes when the request fails or the array is
 * missing or empty.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * 获取加班信息队列回调
 *
 */
final class OmsCallback implements HttpJsonOptionsCallback {
    /**
     * Fragment that owns the list, label and adapter fields written here.
     */
    private SalaryDetailFragment fragment;

    OmsCallback(SalaryDetailFragment SalaryDetailFragment) {
        fragment = SalaryDetailFragment;
    }

    @Override
    public void callback(boolean isSuccess, String response,
                         HttpJsonAsyncOptions options) {
        if (isSuccess) {
            JSONObject resData = JSONObject.parseObject(response);
            String datePattern = "yyyy-MM-dd'T'HH:mm:ss";
            Gson gson = new GsonBuilder().setDateFormat(datePattern).create();
            JSONArray salaryListData = resData.getJSONArray("omsList90DayList");
            if (salaryListData != null && salaryListData.size() > 0) {
                // The OmsListTypeToken subclass supplies the element type, so Gson builds
                // OmsList90Days objects rather than generic maps.
                fragment.omsList90Days = gson.fromJson(salaryListData.toJSONString(),
                        new OmsListTypeToken().getType());
                fragment.emptyLayout.setVisibility(View.VISIBLE);
                // getWkTimeNum2 values are added as returned, skipping null records; for example 2
                // and 1.5 give 3.5 before rounding.
                float count = 0;
                for (int i = 0; i < fragment.omsList90Days.size(); i++) {
                    if (fragment.omsList90Days.get(i) != null) {
                        count += fragment.omsList90Days.get(i).getWkTimeNum2();
                    }
                }
                // The total is passed to LoginUserStore.round with 2 and followed by an H label.
                fragment.emptyText.setText(LoginUserStore.round(Float.valueOf(count), 2) + "H");
                fragment.listView.setAdapter(fragment.overWorkCallback);
            }
        }
    }
}
