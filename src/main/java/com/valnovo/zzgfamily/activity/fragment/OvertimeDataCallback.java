/*
 * Turns a monthly overtime reply into totals for OvertimeByMonthFragment. It sums the wkTimeNum2
 * values of the omsList90Dayslist entries as overtime hours and converts each lavdetaillist
 * entry's leave days into hours. It then hands the parsed overtime list and both totals to
 * showOvertimeList. Nothing is shown when the flag is false.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.LavDetail;
import com.valnovo.zzgfamily.bean.OmsList90Days;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

final class OvertimeDataCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private OvertimeByMonthFragment fragment;

    OvertimeDataCallback(OvertimeByMonthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean cancel, String result, HttpJsonAsyncOptions options) {

        float overtimeHrs = 0f;
        float lavHrs = 0f;
        if (cancel) {
            JSONObject jsonObject = JSON.parseObject(result);
            // Each array is turned back into a JSON string and decoded by Gson, so date fields
            // written in this pattern, with no zone, map onto the beans.
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            List<OmsList90Days> listOmsList90Days = null;
            JSONArray jsonArray = jsonObject.getJSONArray("omsList90Dayslist");
            // A missing or empty array leaves the list null and overtime at 0, and
            // showOvertimeList then receives that null list.
            if (jsonArray != null && !jsonArray.isEmpty()) {
                listOmsList90Days = gson.fromJson(jsonArray.toJSONString(), new OmsList90DaysListType().getType());
                if (listOmsList90Days != null && listOmsList90Days.size() > 0) {
                    for (OmsList90Days omsList90Days : listOmsList90Days) {
                        overtimeHrs += omsList90Days.getWkTimeNum2();
                    }
                }
            }

            jsonArray = jsonObject.getJSONArray("lavdetaillist");
            if (jsonArray != null) {
                List<LavDetail> listLavDetails = gson.fromJson(jsonArray.toJSONString(), new LavDetailListType().getType());
                if (listLavDetails != null && listLavDetails.size() > 0) {
                    // Example: leave records of 1.5 and 0.5 days give 12 + 4 = 16 hours. An empty
                    // array leaves the total at 0.
                    for (LavDetail lavDetail : listLavDetails) {
                        // 请假天数按每天 8 小时折算
                        lavHrs += lavDetail.getLavDays() * 8.0;
                    }
                }
            }
            OvertimeByMonthFragment.showOvertimeList(fragment, listOmsList90Days, overtimeHrs, lavHrs);
        }
    }
}
