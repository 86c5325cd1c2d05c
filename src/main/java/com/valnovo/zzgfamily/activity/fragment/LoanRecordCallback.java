/*
 * Parses the loanrecordList array of a successful response into BkLoanrecord objects and hands
 * them to the fragment's onRecordsLoaded, or an empty list when the array is missing or empty.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.librarybean.BkLoanrecord;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

final class LoanRecordCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback{
    private LibraryBookRecordPreFragment fragment;

    LoanRecordCallback(LibraryBookRecordPreFragment libraryBookRecordPreFragment) {
        this.fragment = libraryBookRecordPreFragment;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        // A failed request calls nothing, so the fragment is not told about it.
        if (success) {
            JSONObject jsonObject = JSONObject.parseObject(result);
            JSONArray lrArray = jsonObject.getJSONArray("loanrecordList");
            List<BkLoanrecord> loanRecordList = null;
            if(lrArray != null && lrArray.size()>0){
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        .create();
                loanRecordList = gson.fromJson(lrArray.toJSONString(), new LoanRecordTypeToken().getType());
                // The total count comes from the first record; for an empty page totalCount keeps
                // its previous value.
                fragment.totalCount = loanRecordList.get(0).getTotalCount();
            }else{
                loanRecordList = new ArrayList<BkLoanrecord>();
            }
            LibraryBookRecordPreFragment.onRecordsLoaded(fragment, loanRecordList);
        }
    }
}
