/*
 * Loads the education options. On success it parses the types array into educationColumns, appends
 * each description to educationDescs, and sends code 23 so the handler builds the spinner adapter.
 * A failed request or a missing array sends nothing.
 */
package com.valnovo.zzgfamily.activity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class ReApplyJobTypesCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private InReApplyJobActivity activity;

    ReApplyJobTypesCallback(InReApplyJobActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void callback(boolean success, String responseText, HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject json = JSONObject.parseObject(responseText);
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            JSONArray array = json.getJSONArray("types");
            if (array != null) {
                activity.educationColumns = gson.fromJson(array.toJSONString(), new TableColumnDescListTypeToken().getType());
                int i = 0;
                while (i < activity.educationColumns.size()) {
                    // Descriptions follow the column order, which lets the spinner listener map a
                    // position back to its column.
                    activity.educationDescs.add(activity.educationColumns.get(i).getValueDesc());
                    ++i;
                }
                activity.handler.sendEmptyMessage(23);
            }
        }
    }
}
