package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.librarybean.BkLoanrecord;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * After a successful renew, the current-loan list shows only the returned record.
 */
final class RenewCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private CurrentLoanRecordAdapter adapter;
    RenewCallback(CurrentLoanRecordAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public final void callback(boolean success, String responseMessage, HttpJsonAsyncOptions options) {
        if (success) {
            GsonBuilder gsonBuilder = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Gson gson = gsonBuilder.create();
            JSONObject jsonObject = JSONObject.parseObject(responseMessage);
            // Expects the key "BkLoanrecord". If it is missing, getJSONObject returns null and the
            // next line throws.
            JSONObject loanrecord1 = jsonObject.getJSONObject("BkLoanrecord");
            BkLoanrecord loanrecord = gson.fromJson(loanrecord1.toJSONString(),new RenewLoanrecordTypeToken().getType());
            List<BkLoanrecord> loanrecords = new ArrayList<>();
            loanrecords.add(loanrecord);
            // The new adapter holds a single record, so any other current loans disappear from the
            // view until the page reloads.
            CurrentLoanRecordAdapter loanadapter = new CurrentLoanRecordAdapter(adapter.fragment, adapter.fragment.getActivity(), loanrecords);
            this.adapter.fragment.mNowListView.setAdapter(loanadapter);
        }
    }
}
