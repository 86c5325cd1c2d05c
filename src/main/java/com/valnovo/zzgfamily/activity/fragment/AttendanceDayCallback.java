package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.AttendanceDayStr;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

final class AttendanceDayCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
  private AttendanceByDateAreaFragment fragment;
  AttendanceDayCallback(AttendanceByDateAreaFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void callback(boolean result, String resultJson, HttpJsonAsyncOptions asyncOptions) {
    if(result) {
      JSONObject jsonResult = JSON.parseObject(resultJson);
      // Dates in the records are parsed with this pattern, for example 2016-03-01T08:00:00.
      Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
      JSONArray attendanceDays = jsonResult.getJSONArray("attendanceDayStrs");
      List<AttendanceDayStr> attendanceDayStrs = null;
      // A missing array passes null to displayAttendance.
      if(attendanceDays != null) {
        String listStr = attendanceDays.toJSONString();
        attendanceDayStrs = gson.fromJson(listStr, new AttendanceDayListTypeToken().getType());
      }
      fragment.displayAttendance(attendanceDayStrs);
    }
  }
}
