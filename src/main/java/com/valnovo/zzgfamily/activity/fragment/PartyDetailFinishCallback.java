/*
 * Closes the party detail screen after a successful request and reports RESULT_OK to its caller.
 * On failure the screen stays open and nothing is shown.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;

final class PartyDetailFinishCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private ActivityPartyDetailFragment fragment;

    PartyDetailFinishCallback(ActivityPartyDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if(success) {
            this.fragment.getActivity().setResult(Activity.RESULT_OK);
            this.fragment.getActivity().finish();
        }

    }
}
