/*
 * Handles the server reply to a cancel-reservation request sent by CancelPreloanClickListener. On
 * success it removes the cancelled record from the fragment's reservation list and redraws the
 * adapter; a failed reply changes nothing.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.librarybean.BkPreloanrecord;

final class CancelPreloanCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private PreloanRecordAdapter adapter;
    private BkPreloanrecord preloanrecord;
    CancelPreloanCallback(PreloanRecordAdapter adapter,BkPreloanrecord preloanrecord){
        this.adapter = adapter;
        this.preloanrecord = preloanrecord;
    }
    @Override
    public final void callback(boolean success, String responseMessage, HttpJsonAsyncOptions options) {
        if (success) {
            adapter.fragment.mNoDataYu.setVisibility(View.VISIBLE);
            // The adapter redraws the removal because LibraryInfoCallback hands it this same list
            // object.
            this.adapter.fragment.preloanRecords.remove(preloanrecord);
            this.adapter.notifyDataSetChanged();
        }
    }
}
