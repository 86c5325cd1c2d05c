/*
 * Handles the salary list reply for a SalaryReportsFormFragment. On success it reads the
 * "salaryList" array and four totals from the fastjson-parsed response. It stores the Salary
 * objects Gson builds, writes the four figures rounded to two decimals into the fragment's text
 * views, and then calls showSalaryChart. The chart is drawn after salaries is set, so it sees the
 * new list. A failed reply or an empty array updates nothing.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * 获取薪资信息队列回调
 *
 */
final class SalaryListCallback implements HttpJsonOptionsCallback {
    private SalaryReportsFormFragment f;

    SalaryListCallback(SalaryReportsFormFragment salaryReportsFormFragment) {
        f = salaryReportsFormFragment;
    }

    @Override
    public void callback(boolean isSuccess, String response, HttpJsonAsyncOptions options) {
        if (isSuccess) {
            JSONObject resData = JSONObject.parseObject(response);
            String datePattern = "yyyy-MM-dd'T'HH:mm:ss";
            Gson gson = new GsonBuilder().setDateFormat(datePattern).create();
            JSONArray salaryListData = resData.getJSONArray("salaryList");
            // These four totals are read before the array is checked, so they are parsed even when
            // the list turns out empty.
            float avgSalary = resData.getFloat("avgSalary");
            float salaryCount = resData.getFloat("salaryCount");
            float avgCash = resData.getFloat("avgCash");
            float cashCount = resData.getFloat("cashCount");
            if (salaryListData != null && salaryListData.size() > 0) {
                f.salaries = gson.fromJson(salaryListData.toJSONString(), new SalaryListTypeToken().getType());
                // Rounding multiplies by 100, rounds to a long and divides as a float: 1234.567
                // becomes 123457 and then 1234.57元.
                f.averageText.setText("平均实发薪资: " + (float) Math.round(avgSalary * 100) / 100 + "元");
                f.totalText.setText("实发薪资加总: " + (float) Math.round(salaryCount * 100) / 100 + "元");
                f.maxText.setText("平均实发奖金: " + (float) Math.round(avgCash * 100) / 100 + "元");
                f.minText.setText("实发奖金加总: " + (float) Math.round(cashCount * 100) / 100 + "元");
                SalaryReportsFormFragment.showSalaryChart(f);
            }
        }
    }
}
