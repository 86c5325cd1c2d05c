/*
 * Handles an ebook search response. The bkEbookList array is read from the JSON body, parsed with
 * Gson into BkEbook objects and passed to the fragment's showEbooks. A non-empty page also sets
 * the fragment's totalEbookCount.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.librarybean.BkEbook;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Parses an ebook search response and hands the list to the fragment.
 */
final class SearchEbookListCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private LibrarySearchInfoFragment fragment;
    SearchEbookListCallback(LibrarySearchInfoFragment librarySearchInfoFragment) {
        this.fragment = librarySearchInfoFragment;
    }
    @Override
    public final void callback(boolean isOk, String msg, HttpJsonAsyncOptions options) {
        if(isOk) {
            // Failed requests leave the ebook list unchanged.
            JSONObject json = JSONObject.parseObject(msg);
            // A missing key gives null, which is handled the same way as an empty array.
            JSONArray jsonArray = json.getJSONArray("bkEbookList");
            // Always assigned below, so showEbooks never receives null.
            List<BkEbook> ebookList = null;
            if (jsonArray != null && jsonArray.size() > 0) {
                // Dates must match this pattern or Gson cannot parse them.
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
                // SearchEbookListTypeToken supplies List<BkEbook>, which Gson cannot recover from
                // a class literal.
                ebookList = gson.fromJson(jsonArray.toJSONString(), new SearchEbookListTypeToken().getType());
                // The total count comes from the first ebook in the page.
                fragment.totalEbookCount = ebookList.get(0).getTotalCount();
            }
            else
            {
                // No results still updates the list, with an empty one.
                ebookList = new ArrayList<BkEbook>();
            }

            // On an empty page, totalEbookCount keeps its previous value.
            LibrarySearchInfoFragment.showEbooks(fragment, ebookList);
        }
    }
}
