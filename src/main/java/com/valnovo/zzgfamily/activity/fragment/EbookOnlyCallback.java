/*
 * Parses the bkEbookList array from a server reply into the fragment's ebooks list. It then shows
 * the first e-book's name and creation date, or the no-data view when no entries came back. It
 * runs the same steps as the e-book section of LibraryInfoCallback, and its list is what
 * EbookClickListener opens. A failed reply leaves the fragment untouched.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.SimpleDateFormat;
import java.util.Locale;

final class EbookOnlyCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private LibraryPersonInfoFragment fragment;
    EbookOnlyCallback(LibraryPersonInfoFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String responseMessage, HttpJsonAsyncOptions options) {
        if (success) {
            // Gson parses JSON dates with this pattern, which has no time zone or fraction of a
            // second. The SimpleDateFormat below only formats dates for display as year.month.day.
            GsonBuilder gsonBuilder = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Gson gson = gsonBuilder.create();
            SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);

            JSONObject jsonObject = JSONObject.parseObject(responseMessage);
            JSONArray ebooks = jsonObject.getJSONArray("bkEbookList");
            //用户电子书
            if (ebooks != null) {
                // Only the first entry is displayed; a missing creation date shows 暂无.
                fragment.ebooks = gson.fromJson(ebooks.toJSONString(), new EbookOnlyTypeToken().getType());
                if (fragment.ebooks != null && fragment.ebooks.size() > 0) {
                    fragment.mBookName.setText(fragment.ebooks.get(0).getBookname());
                    fragment.mLookDate.setText(fragment.ebooks.get(0).getCreateDate() != null ? format.format(fragment.ebooks.get(0).getCreateDate()) : "暂无");
                    fragment.mNoData.setVisibility(View.GONE);
                    fragment.mRecordLinear.setVisibility(View.VISIBLE);
                } else {
                    fragment.mRecordLinear.setVisibility(View.GONE);
                    fragment.mNoData.setVisibility(View.VISIBLE);
                }
            } else {
                fragment.mRecordLinear.setVisibility(View.GONE);
                fragment.mNoData.setVisibility(View.VISIBLE);
            }
        }
    }
}
