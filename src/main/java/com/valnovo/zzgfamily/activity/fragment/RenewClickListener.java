/*
 * Sends a POST to the renew URL when a current loan's button is tapped. The loan's id goes as the
 * id parameter, with the stored login token. The reply goes to a RenewCallback, which rebuilds the
 * list from this same adapter.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.bean.librarybean.BkLoanrecord;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;

import java.util.HashMap;
import java.util.Map;

final class RenewClickListener implements View.OnClickListener {
    //续借
    private CurrentLoanRecordAdapter adapter;
    private BkLoanrecord loanrecord;

    /**
     * Holds the adapter so the callback can read every shown loan and reach the fragment's list
     * view.
     */
    RenewClickListener(CurrentLoanRecordAdapter adapter, BkLoanrecord loanrecord) {
        this.adapter = adapter;
        this.loanrecord = loanrecord;
    }

    @Override
    public final void onClick(View v) {
        CurrentLoanRecordAdapter adapter = this.adapter;
        Long id = this.loanrecord.getId();
        RequestType requestType = RequestType.POST;
        String url = Urls.reLoan.getValue();
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        String loginToken = AppHelper.getToken(adapter.fragment.getActivity());
        HttpJsonAsyncOptions httpJsonAsyncOptions = new HttpJsonAsyncOptions(true, "加载中", true, requestType, url, params, loginToken, new RenewCallback(adapter));
        HttpJsonAsyncTask.startRequest(adapter.fragment.getActivity(), httpJsonAsyncOptions);
    }
}
