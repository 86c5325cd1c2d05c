/*
 * Turns the server's attendance records into two date lists for the fragment's calendar. fastjson
 * parses the reply, the atteemploymentlist array is written back to text, and Gson reads it into
 * Atteemployment objects. Each record's whatDate goes to absentDates when its alt equals 未上班 and
 * to workDates otherwise. Nothing happens on a failed call, on a missing or empty array, or when
 * no record qualifies.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.Atteemployment;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.util.DateUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class AttendanceByDateAreaCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private AttendanceByDateAreaFragment fragment;

    AttendanceByDateAreaCallback(AttendanceByDateAreaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if(success) {
            JSONObject object = JSON.parseObject(result);
            // Gson reads dates only in this shape: year-month-day, a literal T, then
            // hours:minutes:seconds, with no zone or fraction. Date text in any other shape makes
            // the parse throw.
            Gson gson = (new GsonBuilder()).setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            JSONArray jsonArray = object.getJSONArray("atteemploymentlist");
            if(jsonArray != null && jsonArray.size() > 0) {
                // The TypeToken subclass keeps List<Atteemployment> at runtime, so Gson builds
                // typed records instead of generic maps and the casts below hold.
                List list = (List)gson.fromJson(jsonArray.toJSONString(), (new AttendanceEmploymentListType()).getType());
                ArrayList workDates = new ArrayList();
                ArrayList absentDates = new ArrayList();

                for(int i = 0; i < list.size(); ++i) {
                    // A record without whatDate lands in neither list.
                    if(((Atteemployment)list.get(i)).getWhatDate() != null) {
                        // other days always count; the current day only once its shift end has passed
                        if(DateUtil.daysBetween(((Atteemployment)list.get(i)).getWhatDate(), new Date()) != 0) {
                            if("未上班".equals(((Atteemployment)list.get(i)).getAlt())) {
                                absentDates.add(((Atteemployment)list.get(i)).getWhatDate());
                            } else {
                                workDates.add(((Atteemployment)list.get(i)).getWhatDate());
                            }
                        } else if(DateUtil.isAfterOrEqual(new Date(), ((Atteemployment)list.get(i)).getWorkEnd2())) {
                            if("未上班".equals(((Atteemployment)list.get(i)).getAlt())) {
                                absentDates.add(((Atteemployment)list.get(i)).getWhatDate());
                            } else {
                                workDates.add(((Atteemployment)list.get(i)).getWhatDate());
                            }
                        }
                    }
                }

                // calendarView.a is called only when at least one date qualified. When nothing
                // qualifies, the calendar gets no call at all.
                if(workDates.size() > 0 || absentDates.size() > 0) {
                    this.fragment.calendarView.a(workDates, absentDates);
                }
            }
        }

    }
}
