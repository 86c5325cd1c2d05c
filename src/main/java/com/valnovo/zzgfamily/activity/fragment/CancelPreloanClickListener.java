/*
 * Sends a POST to the cancel-reservation URL when a reservation row's cancel button is tapped. The
 * record's id goes as preloanId, with the stored login token. The reply goes to a
 * CancelPreloanCallback that holds the same adapter and record, and that callback updates the
 * list.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.bean.librarybean.BkPreloanrecord;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;

import java.util.HashMap;
import java.util.Map;

final class CancelPreloanClickListener implements View.OnClickListener {
    //取消预约
    private PreloanRecordAdapter adapter;
    private BkPreloanrecord preloanrecord;

    /**
     * PreloanRecordAdapter.getView builds one listener per row, so each listener is bound to that
     * row's record.
     */
    CancelPreloanClickListener(PreloanRecordAdapter adapter, BkPreloanrecord preloanrecord) {

        this.adapter = adapter;
        this.preloanrecord = preloanrecord;
    }

    @Override
    public final void onClick(View v) {
        PreloanRecordAdapter adapter = this.adapter;
        String preloanId = this.preloanrecord.getId();
        final BkPreloanrecord record = this.preloanrecord;
        RequestType requestType = RequestType.POST;
        String url = Urls.cancelPreloan.getValue();
        Map<String, Object> params = new HashMap<>();
        params.put("preloanId", preloanId);
        // The token lookup and the request both use the fragment's activity as their context.
        String loginToken = AppHelper.getToken(adapter.fragment.getActivity());
        HttpJsonAsyncOptions httpJsonAsyncOptions = new HttpJsonAsyncOptions(true, "加载中", true, requestType, url, params, loginToken, new CancelPreloanCallback(adapter, record));
        HttpJsonAsyncTask.startRequest(adapter.fragment.getActivity(), httpJsonAsyncOptions);
    }
}
