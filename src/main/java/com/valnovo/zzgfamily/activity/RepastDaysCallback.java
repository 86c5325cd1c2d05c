/*
 * Delivers per-day records from a successful response to whichever repast fragment is current. The
 * "days" array is parsed by Gson into EcardPosXfdataByDay objects, and activity.currentFlag
 * selects the target: setRecords for the date-area fragment, showWeekData for the week fragment
 * and showMonthData for the month fragment. A missing "days" array is sent as an empty list so the
 * fragment still receives a call, and a failed request does nothing.
 */
package com.valnovo.zzgfamily.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.activity.fragment.RepastByDateAreaFragment;
import com.valnovo.zzgfamily.activity.fragment.RepastByMonthFragment;
import com.valnovo.zzgfamily.activity.fragment.RepastByWeekFragment;
import com.valnovo.zzgfamily.bean.EcardPosXfdataByDay;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

final class RepastDaysCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private RepastActivity activity;

    RepastDaysCallback(RepastActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void callback(boolean success, String response, HttpJsonAsyncOptions options) {

        if (success) {
            JSONObject jsonObject = JSON.parseObject(response);
            // With this date pattern, Gson can read the date fields of the records.
            Gson gson = (new GsonBuilder()).setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            JSONArray dayArray = jsonObject.getJSONArray("days");
            if (dayArray != null) {
                List days = (List) gson.fromJson(dayArray.toJSONString(), new RepastDaysTypeToken().getType());
                // currentFragment is cast to the type that matches the flag, so the two fields
                // must stay in step. Any other flag, such as the per-day one, drops the data.
                if ("com.valnovo.fujinfamily.activity.RepastByDateAreaFragment".equals(activity.currentFlag)) {
                    ((RepastByDateAreaFragment) activity.currentFragment).setRecords(days);
                } else if ("com.valnovo.fujinfamily.activity.RepastByWeekFragment".equals(activity.currentFlag)) {
                    ((RepastByWeekFragment) activity.currentFragment).showWeekData(days);
                } else if ("com.valnovo.fujinfamily.activity.RepastByMonthFragment".equals(activity.currentFlag)) {
                    ((RepastByMonthFragment) activity.currentFragment).showMonthData(days);
                }

            } else {
                // Example: a response without "days" while the week fragment is current results in
                // showWeekData being called with an empty list.
                List<EcardPosXfdataByDay> emptyDays = new ArrayList<>();
                if ("com.valnovo.fujinfamily.activity.RepastByDateAreaFragment".equals(activity.currentFlag)) {
                    ((RepastByDateAreaFragment) activity.currentFragment).setRecords(emptyDays);
                } else if ("com.valnovo.fujinfamily.activity.RepastByWeekFragment".equals(activity.currentFlag)) {
                    ((RepastByWeekFragment) activity.currentFragment).showWeekData(emptyDays);
                } else if ("com.valnovo.fujinfamily.activity.RepastByMonthFragment".equals(activity.currentFlag)) {
                    ((RepastByMonthFragment) activity.currentFragment).showMonthData(emptyDays);
                }

            }
        }
    }
}
