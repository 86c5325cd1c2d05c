/*
 * Fills the access-record history screen with three days of records from one server reply, and
 * does nothing on failure. fastjson locates the today, before and after arrays. Each non-empty
 * array is re-serialized and parsed by Gson into a list, which is stored on the activity and shown
 * through its own MenjinRecordAdapter. Each list's title shows its date, with a no-records suffix
 * when the array is missing or empty. Today's records feed firstRecords and the second list view,
 * the previous day's feed secondRecords and the first, and the next day's feed thirdRecords and
 * the third.
 */
package com.valnovo.zzgfamily.activity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

final class MenjinHistoryCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private MenjinHistoryActivity activity;

    MenjinHistoryCallback(MenjinHistoryActivity a){
        this.activity = a;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions oa) {
        if(success){
            JSONObject jo = JSONObject.parseObject(result);
            JSONArray todayArray = jo.getJSONArray("todayMenJinRecords");
            JSONArray beforeArray = jo.getJSONArray("beforeMenJinRecords");
            JSONArray afterArray = jo.getJSONArray("afterMenJinRecords");
            // The date format lets any Date fields in the records parse from the
            // yyyy-MM-dd'T'HH:mm:ss pattern when Gson reads them.
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            if(todayArray == null || todayArray.size() == 0){
                activity.secondTitleView.setText(activity.date + " :暂无门禁记录");
                // An empty list is stored rather than null, so later readers can rely on a
                // non-null list, and the list view is given an empty adapter.
                activity.firstRecords = new ArrayList<>();
                activity.secondListView.setAdapter(new MenjinRecordAdapter(activity, activity, activity.firstRecords));
            }else{
                // The token supplies List<MenJinRecords> so elements become record objects rather
                // than maps, and the raw List cast then fits the activity's field.
                activity.firstRecords = (List) gson.fromJson(todayArray.toJSONString(), new MenJinRecordsTodayToken().getType());
                activity.secondListView.setAdapter(new MenjinRecordAdapter(activity, activity, activity.firstRecords));
                activity.secondTitleView.setText(activity.date );
            }

            if(beforeArray == null || beforeArray.size() == 0){
                activity.firstTitleView.setText(MenjinHistoryActivity.getPreviousDate(activity.date) + " :暂无门禁记录");
                activity.secondRecords = new ArrayList<>();
                activity.firstListView.setAdapter(new MenjinRecordAdapter(activity, activity, activity.secondRecords));
            }else{
                // The before array lands in secondRecords but is shown in firstListView, so keep
                // each list paired with its view and title when changing either.
                activity.secondRecords = (List) gson.fromJson(beforeArray.toJSONString(), new MenJinRecordsBeforeToken().getType());
                activity.firstListView.setAdapter(new MenjinRecordAdapter(activity, activity, activity.secondRecords));
                activity.firstTitleView.setText(MenjinHistoryActivity.getPreviousDate(activity.date) );
            }

            if(afterArray == null || afterArray.size() == 0){
                activity.thirdTitleView.setText(MenjinHistoryActivity.getNextDate(activity.date) + " :暂无门禁记录");
                activity.thirdRecords = new ArrayList<>();
                activity.thirdListView.setAdapter(new MenjinRecordAdapter(activity, activity, activity.thirdRecords));
            }else{
                activity.thirdRecords = (List) gson.fromJson(afterArray.toJSONString(), new MenJinRecordsAfterToken().getType());
                activity.thirdListView.setAdapter(new MenjinRecordAdapter(activity, activity, activity.thirdRecords));
                activity.thirdTitleView.setText(MenjinHistoryActivity.getNextDate(activity.date) );
            }
        }

    }

}
