/*
 * Receives the employee query for CashgiftApplyDetialFragment. On success, Gson maps the selected
 * JSON object into the fragment's currentEmployee. On failure, it shows an alert that cannot be
 * cancelled, and EmployeeErrorClickListener handles its button.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.AlertDialog;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class CashgiftEmployeeInfoCallback implements HttpJsonOptionsCallback {


    /**
     * Not private, and the error button's listener is given this callback, so that listener can
     * reach the fragment through this field.
     */
    final CashgiftApplyDetialFragment fragment;

    CashgiftEmployeeInfoCallback(CashgiftApplyDetialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean result, String json, HttpJsonAsyncOptions jsonAsyncOptions) {
        if (result) {
            JSONObject jsonObject = JSONObject.parseObject(json);
            JSONObject empJson = jsonObject.getJSONObject("");
            if (empJson != null) {
                // Dates are read in this pattern, which has no zone suffix.
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
                // Replaces currentEmployee; a success reply without the object leaves the earlier
                // value in place.
                fragment.currentEmployee = gson.fromJson(empJson.toJSONString(), new CashgiftEmployeeTypeToken().getType());

            }
        } else {
            // Because setCancelable is false, neither the back key nor a tap outside closes the
            // alert; only its button does.
            new AlertDialog.Builder(fragment.getActivity())
                    .setMessage("个人信息获取异常")
                    .setPositiveButton("", new EmployeeErrorClickListener(this))
                    .setCancelable(false)
                    .create().show();
        }
    }
}
