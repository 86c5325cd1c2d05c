/*
 * Parses the types array of a successful response into TableColumnDesc objects and passes the list
 * to the ResultCallback; DictionaryLoader.loadColumnDescBySiteno uses it.
 */
package com.valnovo.zzgfamily.util;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.google.gson.GsonBuilder;

import java.util.List;

final class ColumnDescBySitenoCallback implements HttpJsonOptionsCallback {
    private ResultCallback callback;

    ColumnDescBySitenoCallback(ResultCallback resultCallback) {
        this.callback = resultCallback;
    }

    @Override
    public final void callback(boolean success, String response, HttpJsonAsyncOptions httpJsonAsyncOptions) {
        // On failure nothing happens and the ResultCallback is never called.
        if (success) {
            JSONObject result = JSONObject.parseObject(response);
            // Gson with this date pattern reads date fields written as year-month-day, then T,
            // then hours:minutes:seconds.
            List<TableColumnDesc> list = (List) new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                    .fromJson(result.getJSONArray("types").toJSONString(), new ColumnDescBySitenoListToken().getType());
            callback.onResult(list);
        }
    }
}
