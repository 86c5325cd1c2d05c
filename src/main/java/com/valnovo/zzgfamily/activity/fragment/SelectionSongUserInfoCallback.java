/*
 * Loads the current user's details. On success, the userInfo object in the reply becomes an
 * Employee through Gson, set to the yyyy-MM-dd'T'HH:mm:ss date format, and fillCurrentEmployeeInfo
 * displays it. A failed call or a missing userInfo leaves the fragment unchanged.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.Employee;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class SelectionSongUserInfoCallback implements HttpJsonOptionsCallback {

    private SelectionSongFragment fragment;

    SelectionSongUserInfoCallback(SelectionSongFragment ssf) {
        this.fragment = ssf;
    }

    @Override
    public final void callback(boolean result, String resultStr, HttpJsonAsyncOptions options) {
        if (result) {
            JSONObject result_json = JSONObject.parseObject(resultStr);
            JSONObject temp = result_json.getJSONObject("userInfo");
            if (temp != null) {
                GsonBuilder gb = new GsonBuilder();
                gb.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                Gson gson = gb.create();
                // The fastjson object is written back to text so that Gson can parse it, which
                // applies the date pattern above to Employee's date fields.
                fragment.currentEmployee = gson.fromJson(temp.toJSONString(), Employee.class);
                fragment.fillCurrentEmployeeInfo();
            }
        }
    }
}
