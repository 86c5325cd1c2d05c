/*
 * Parses the types array of a successful response into TableColumnDesc objects and passes the list
 * to the ResultCallback; DictionaryLoader.loadColumnDesc uses it.
 */
package com.valnovo.zzgfamily.util;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.google.gson.GsonBuilder;

import java.util.List;

final class ColumnDescCallback implements HttpJsonOptionsCallback {
    private ResultCallback callback;

    ColumnDescCallback(ResultCallback resultCallback) {
        this.callback = resultCallback;
    }

    @Override
    public final void callback(boolean success, String response, HttpJsonAsyncOptions httpJsonAsyncOptions) {
        // On failure nothing happens, so callers waiting on the ResultCallback get no call at all.
        if (success) {
            JSONObject result = JSONObject.parseObject(response);
            List<TableColumnDesc> list = (List) new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create().fromJson(result.getJSONArray("types").toJSONString(), new ColumnDescListToken().getType());
            callback.onResult(list);
        }
    }
}
