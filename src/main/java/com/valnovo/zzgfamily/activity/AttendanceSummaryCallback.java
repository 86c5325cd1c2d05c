/*
 * Handles the attendance summary response for ChuqinActivity. On success it reads workDayCount and
 * three arrays: attendance records, OmsList90Days entries and leave details. Each array becomes a
 * typed list through Gson, or an empty list when its key is absent. All four values then go to the
 * activity's currentFragment through setCountData. The activity's fragmentClassName decides
 * whether the fragment is treated as the month or the year fragment. Failure does nothing.
 */
package com.valnovo.zzgfamily.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.activity.fragment.CountInfoByMonthFragment;
import com.valnovo.zzgfamily.activity.fragment.CountInfoByYearFragment;
import com.valnovo.zzgfamily.bean.Atteemployment;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.LavDetail;
import com.valnovo.zzgfamily.bean.OmsList90Days;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

final class AttendanceSummaryCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback
{
    private ChuqinActivity activity;
    AttendanceSummaryCallback(ChuqinActivity ChuqinActivity)
    {
        this.activity = ChuqinActivity;
    }

    @Override
    public final void callback(boolean success, String text, HttpJsonAsyncOptions httpJsonAsyncOptions)
    {
        if (success) {
            JSONObject jsonObject = JSON.parseObject(text);
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            // fastjson's getDoubleValue yields 0 for a missing or null key, so workDayCount is
            // never null even though it is boxed.
            Double workDayCount = jsonObject.getDoubleValue("workDayCount");
            JSONArray employmentArray = jsonObject.getJSONArray("atteemploymentlist");
            JSONArray omsListArray = jsonObject.getJSONArray("omsList90Dayslist");
            JSONArray lavDetailArray = jsonObject.getJSONArray("lavdetaillist");
            List<Atteemployment> atteemploymentList;
            List<OmsList90Days> omsList90DaysList;
            List<LavDetail> lavDetailList;
            // These null checks mean the fragments always receive lists, never null. An empty JSON
            // array also gives an empty list.
            if (null != employmentArray)
            {
                atteemploymentList = gson.fromJson(employmentArray.toJSONString(), new AtteemploymentListType().getType());
            }
            else
            {
                atteemploymentList = new ArrayList<>();
            }
            if (null != omsListArray)
            {
                omsList90DaysList = gson.fromJson(omsListArray.toJSONString(), new OmsList90DaysListType().getType());
            }
            else
            {
                omsList90DaysList = new ArrayList<>();
            }
            if (null != lavDetailArray)
            {
                lavDetailList = gson.fromJson(lavDetailArray.toJSONString(), new LavDetailListType().getType());
            }
            else
            {
                lavDetailList = new ArrayList<>();
            }
            // The names must match exactly. If fragmentClassName matches neither string, the
            // parsed data is dropped. When a name matches, currentFragment must really be the
            // fragment type it is cast to.
            if ("com.valnovo.fujinfamily.activity.OvertimeByMonthycqFragment".equals(this.activity.fragmentClassName)) {
                ((CountInfoByMonthFragment) this.activity.currentFragment).setCountData(atteemploymentList, lavDetailList, omsList90DaysList, workDayCount);
            }
            else if ("com.valnovo.fujinfamily.activity.OvertimeByMonthncqFragment".equals(this.activity.fragmentClassName)) {
                ((CountInfoByYearFragment) this.activity.currentFragment).setCountData(atteemploymentList, lavDetailList, omsList90DaysList, workDayCount);
            }
        }
    }
}
