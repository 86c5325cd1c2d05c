/*
 * Handles the response to adding a like for DatingMemberFragment: on success it notifies the
 * fragment through onInterestAdded and then setLikeResult, and may show an alert.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.support.v7.app.AlertDialog;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

/**
 * 相亲者添加喜欢的回调
 */

final class InterestCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private DatingMemberFragment fragment;
    private String text;

    InterestCallback(DatingMemberFragment fragment, String text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public final void callback(boolean success, String jsonResult, HttpJsonAsyncOptions options) {
        // A failed request changes nothing and shows no message.
        if (success) {
            fragment.onInterestAdded();
            fragment.setLikeResult();

            if ("".equals(text)) {
                new AlertDialog.Builder(fragment.getActivity()).setTitle("").setPositiveButton("", new InfoDialogListener()).show();
            }
        }
    }
}
