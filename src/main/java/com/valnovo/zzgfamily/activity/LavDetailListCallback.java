/*
 * Handles the leave-detail response for the exception screen. On success it reads the
 * "lavDetailList" array and converts it with Gson into Atteemployment objects. It stores them as
 * the activity's dataList and binds a new ExceptionListAdapter, which shows them through the
 * leave-field branch. A failed request leaves the screen as it was.
 */
package com.valnovo.zzgfamily.activity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

final class LavDetailListCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback
{
    private ChuqinExceptionActivity activity;

    LavDetailListCallback(ChuqinExceptionActivity ChuqinExceptionActivity)
    {
        this.activity = ChuqinExceptionActivity;
    }

    @Override
    public final void callback(boolean success, String text, HttpJsonAsyncOptions httpJsonAsyncOptions)
    {
        if (success) {
            JSONArray jarr = JSONObject.parseObject(text).getJSONArray("lavDetailList");
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            // A missing or empty array resets dataList and replaces the adapter, so the
            // previous rows are cleared.
            if (null != jarr && jarr.size() != 0) {
                // Leave records are read into the same Atteemployment type as attendance rows;
                // only the lav fields are used when the adapter shows them as leave.
                this.activity.dataList = gson.fromJson(jarr.toJSONString(), new LavAtteemploymentListType().getType());
                // The activity is passed twice: once as the owning ChuqinExceptionActivity and
                // once as the Context for ArrayAdapter.
                this.activity.listView.setAdapter(new ExceptionListAdapter(this.activity, this.activity, this.activity.dataList));//请假
            }
            else {
                this.activity.dataList = new ArrayList<>();
                this.activity.listView.setAdapter(new ExceptionListAdapter(this.activity, this.activity, this.activity.dataList));
            }
        }
    }
}
