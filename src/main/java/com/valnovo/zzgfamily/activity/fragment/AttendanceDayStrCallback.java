/*
 * Passes the day view's attendanceDayStrs array to AttendanceByDayFragment.showAttendanceDays as
 * AttendanceDayStr objects read by Gson. Only a successful reply reaches the fragment.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

final class AttendanceDayStrCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private AttendanceByDayFragment fragment;

    AttendanceDayStrCallback(AttendanceByDayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if(success) {
            JSONObject object = JSON.parseObject(result);
            Gson gson = (new GsonBuilder()).setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            List list = null;
            JSONArray jsonArray = object.getJSONArray("attendanceDayStrs");
            // With no attendanceDayStrs key, list stays null and showAttendanceDays receives null.
            // An empty array instead gives an empty list.
            if(jsonArray != null) {
                list = (List)gson.fromJson(jsonArray.toJSONString(), (new AttendanceDayStrListType()).getType());
            }

            // The fragment is called after every successful reply, including one that held no
            // days.
            this.fragment.showAttendanceDays(list);
        }

    }
}
