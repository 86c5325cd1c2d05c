/*
 * Parses a paged e-book record answer. The "bkEbookList" array is turned back into a JSON string
 * and read by Gson into BkEbook objects with a fixed date pattern. The total count is copied to
 * the fragment, and showEbooks binds the page. A failed request does nothing, so the list on
 * screen stays as it was.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.bean.librarybean.BkEbook;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Handles the paged e-book record response and passes the parsed list to the fragment, even when
 * the server returns none.
 */
final class EbookRecordListCallback implements HttpJsonOptionsCallback {
    private LibraryEbookRecordFragment fragment;

    EbookRecordListCallback(LibraryEbookRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String jobj, HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject jsonObject = JSONObject.parseObject(jobj);
            JSONArray jsonArray = jsonObject.getJSONArray("bkEbookList");
            List<BkEbook> ebooks;
            // An absent or empty "bkEbookList" yields an empty list, so the bind step always gets
            // a non-null list and totalCount keeps its old value.
            if (jsonArray != null && jsonArray.size() > 0) {
                // The pattern has no zone and no fraction of a second, so a date string carrying
                // milliseconds or an offset fails to parse and throws.
                Gson gson = new GsonBuilder()
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        .create();
                Type listType = new EbookRecordListTypeToken().getType();
                ebooks = gson.fromJson(jsonArray.toJSONString(), listType);
                // The total is read from the first element only, so every entry is expected to
                // carry the same totalCount.
                fragment.totalCount = ebooks.get(0).getTotalCount();
            } else {
                ebooks = new ArrayList<>();
            }

            // Called on every successful answer, so a page with no records still refreshes the
            // view.
            fragment.showEbooks(ebooks);
        }
    }
}
