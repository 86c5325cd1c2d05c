/*
 * Handles the response to an asynchronous attendance-record request for the exception screen. On
 * success it reads the "atteemploymentList" array with fastjson and converts it with Gson into
 * Atteemployment objects. It stores them in the activity's dataList and binds a fresh
 * ExceptionListAdapter to its listView. A failed request changes nothing, so whatever rows were
 * already showing stay.
 */
package com.valnovo.zzgfamily.activity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

final class AtteemploymentListCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback
{
    private ChuqinExceptionActivity activity;
    AtteemploymentListCallback(ChuqinExceptionActivity ChuqinExceptionActivity)
    {
        this.activity = ChuqinExceptionActivity;
    }

    @Override
    public final void callback(boolean success, String text, HttpJsonAsyncOptions httpJsonAsyncOptions)
    {
        if (success) {
            // parseObject expects the body to be a JSON object; the array is written back to text
            // so that Gson can map it onto typed beans.
            JSONArray jarr = JSONObject.parseObject(text).getJSONArray("atteemploymentList");
            // Date fields in the array are read with the pattern yyyy-MM-dd'T'HH:mm:ss, which has
            // no zone or fractional seconds.
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            // A missing or empty array clears dataList and sets an adapter over the empty list, so
            // rows already shown are removed from the screen.
            if (null != jarr && jarr.size() != 0) {
                // The adapter and the activity share this list, since the adapter wraps dataList
                // itself.
                this.activity.dataList = gson.fromJson(jarr.toJSONString(), new AtteemploymentExceptionListType().getType());
                this.activity.listView.setAdapter(new ExceptionListAdapter(this.activity ,this.activity, this.activity.dataList));//考勤
            }
            else {
                this.activity.dataList = new ArrayList<>();
                this.activity.listView.setAdapter(new ExceptionListAdapter(this.activity ,this.activity, this.activity.dataList));
            }
        }
    }
}
