/*
 * Handles the reply to a renew request sent by RenewClickListener. Gson parses the BkLoanrecord
 * object in the reply, and a new CurrentLoanRecordAdapter is set on the fragment's current-loan
 * list view. Records are matched by id, so the row order and count stay as they were shown.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.librarybean.BkLoanrecord;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * After a successful renew, the current-loan list shows the returned record in place of the renewed one.
 */
final class RenewCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private CurrentLoanRecordAdapter adapter;
    RenewCallback(CurrentLoanRecordAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public final void callback(boolean success, String responseMessage, HttpJsonAsyncOptions options) {
        if (success) {
            // Dates in the returned record must use this pattern to parse.
            GsonBuilder gsonBuilder = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Gson gson = gsonBuilder.create();
            JSONObject jsonObject = JSONObject.parseObject(responseMessage);
            JSONObject loanrecord1 = jsonObject.getJSONObject("BkLoanrecord");
            BkLoanrecord loanrecord = gson.fromJson(loanrecord1.toJSONString(),new RenewLoanrecordTypeToken().getType());
            List<BkLoanrecord> loanrecords = new ArrayList<>();
            // The new adapter holds every current loan shown, the renewed one as the server returned it.
            for (int i = 0; i < adapter.getCount(); i++) {
                BkLoanrecord shown = (BkLoanrecord) adapter.getItem(i);
                // For example, if the rows hold ids 7, 8 and 9 and the reply has id 8, the new
                // list holds shown row 7, the returned record, then shown row 9.
                loanrecords.add(loanrecord.getId().equals(shown.getId()) ? loanrecord : shown);
            }
            CurrentLoanRecordAdapter loanadapter = new CurrentLoanRecordAdapter(adapter.fragment, adapter.fragment.getActivity(), loanrecords);
            this.adapter.fragment.mNowListView.setAdapter(loanadapter);
        }
    }
}
