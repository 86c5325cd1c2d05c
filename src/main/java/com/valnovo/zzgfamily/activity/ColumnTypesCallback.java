/*
 * Loads the performance grade choices. The types array of a successful reply is read into
 * TableColumnDesc entries on the activity, and each entry's value description is added to
 * performanceNames, which ItemPickerClickListener shows as dialog items. A failed request shows a
 * toast instead.
 */
package com.valnovo.zzgfamily.activity;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

final class ColumnTypesCallback implements HttpJsonOptionsCallback {
    private InnerRecruitDetailActivity activity;

    ColumnTypesCallback(InnerRecruitDetailActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("ResourceAsColor")
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject jsonObject = JSONObject.parseObject(result);
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            JSONArray typesArray = jsonObject.getJSONArray("types");
            // A reply with no types array leaves both lists as they were and shows no message.
            if (typesArray != null) {
                activity.performanceTypes = ((List) gson.fromJson(typesArray.toJSONString(), new ColumnDescListTypeToken().getType()));
                // Names are added in array order, so index i of performanceNames matches index i
                // of performanceTypes while performanceNames starts empty.
                for (int i = 0; i < activity.performanceTypes.size(); i++) {
                    activity.performanceNames.add(activity.performanceTypes.get(i).getValueDesc());// 将绩效等级的描述赋给数组
                }
            }
        } else {
            Toast.makeText(activity, "绩效类别无法获得", Toast.LENGTH_SHORT).show();
        }
    }
}
