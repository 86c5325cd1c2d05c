/*
 * Handles the paper list response for the vote fragment. On success it reads paperHeadList,
 * deserializes it with Gson, takes totalCount from the first entry and passes the list to
 * ActivityVoteFragment.showPapers. A failed request does nothing.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.PaperHead;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

final class PaperHeadCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private ActivityVoteFragment fragment;

    PaperHeadCallback(ActivityVoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean isSuccess, String json, HttpJsonAsyncOptions asyncOptions) {
        if (isSuccess) {
            JSONObject jsonObject = JSONObject.parseObject(json);
            JSONArray paperHeadListJson = jsonObject.getJSONArray("paperHeadList");

            List<PaperHead> paperHeadList = new ArrayList<>();
            // A missing or empty array leaves an empty list, which is still passed to showPapers,
            // and totalCount stays unchanged.
            if (paperHeadListJson != null && paperHeadListJson.size() > 0) {
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                Gson gson = gsonBuilder.create();
                paperHeadList = gson.fromJson(paperHeadListJson.toJSONString(), new PaperHeadListToken().getType());
                fragment.totalCount = paperHeadList.get(0).getTotalCount();
            }
            // Any exception while showing the papers becomes a toast asking the user to reopen the
            // page. The toast uses MainActivity's instance as context, not the fragment.
            try {
                ActivityVoteFragment.showPapers(fragment, paperHeadList);
            } catch (Exception e) {
                Toast.makeText(MainActivity.getInstance(), "数据异常，请重新打开页面查看！", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
