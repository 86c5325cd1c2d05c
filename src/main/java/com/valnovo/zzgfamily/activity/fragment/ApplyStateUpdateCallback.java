/*
 * Final step of the apply-state chain started by ApplyStateCallback. A successful status update
 * shows the fragment's submit-success feedback through the static showSubmitSuccess, and a failed
 * one shows a short toast. The reply body is not read in either case.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.Toast;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;

final class ApplyStateUpdateCallback implements HttpJsonOptionsCallback {
    private PersonTelephoneInfosDetailToFragment fragment;

    ApplyStateUpdateCallback(PersonTelephoneInfosDetailToFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success) {
            PersonTelephoneInfosDetailToFragment.showSubmitSuccess(fragment);
        } else {
            Toast.makeText(fragment.getActivity(), "", Toast.LENGTH_SHORT).show();
        }
    }
}
