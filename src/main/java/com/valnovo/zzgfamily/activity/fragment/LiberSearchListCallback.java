/*
 * Turns a "bkLiberList" search reply into BkLiber objects via Gson and LiberSearchListTypeToken,
 * records the total count, and passes the list to LibrarySearchInfoFragment.showBooks.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.librarybean.BkLiber;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Parses a book search response and hands the list to the fragment.
 */
final class LiberSearchListCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    /**
     * Fragment that receives totalBookCount and the parsed list.
     */
    private LibrarySearchInfoFragment fragment;
    LiberSearchListCallback(LibrarySearchInfoFragment librarySearchInfoFragment) {
        this.fragment = librarySearchInfoFragment;
    }
    @Override
    public final void callback(boolean isOk, String msg, HttpJsonAsyncOptions options) {
        if(isOk) {
            // Failed requests do nothing here, leaving the current list untouched.
            JSONObject json = JSONObject.parseObject(msg);
            JSONArray jsonArray = json.getJSONArray("bkLiberList");
            List<BkLiber> liberList = null;
            if (jsonArray != null && jsonArray.size() > 0) {
                // Dates are parsed in this exact ISO-like format without zone; other formats fail
                // parsing.
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
                // The fastjson array is re-serialized so Gson can build typed BkLiber objects with
                // the date format above.
                liberList = gson.fromJson(jsonArray.toJSONString(), new LiberSearchListTypeToken().getType());
                // The total count is read from the first item, so every item is expected to carry
                // it.
                fragment.totalBookCount = liberList.get(0).getTotalCount();
            }
            else
            {
                // An absent or empty array still updates the list with an empty result.
                liberList = new ArrayList<BkLiber>();
            }

            // On success showBooks always receives a non-null list; after an empty result,
            // totalBookCount keeps its previous value because it is only written when items exist.
            LibrarySearchInfoFragment.showBooks(fragment, liberList);
        }
    }
}
