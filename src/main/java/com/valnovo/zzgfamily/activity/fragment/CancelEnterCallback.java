/*
 * Reply handler for the cancel-sign-up request of ActivityPartyFragment. On a failed reply it does
 * nothing, so the page stays open and no result is set.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

/**
 * After a sign-up is cancelled, closes the activity's page with RESULT_OK so that the list that
 * opened it reloads.
 */
final class CancelEnterCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private ActivityPartyFragment fragment;

    CancelEnterCallback(ActivityPartyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success) {
            // The result is set before finish so that the caller receives it.
            fragment.getActivity().setResult(Activity.RESULT_OK);
            fragment.getActivity().finish();
        }
    }
}
