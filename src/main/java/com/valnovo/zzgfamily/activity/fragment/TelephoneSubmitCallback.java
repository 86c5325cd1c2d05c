/*
 * Handles the response to a telephone change submission. Success is passed to the fragment's
 * showSubmitSuccess, while failure shows a retry toast and leaves the fragment as it was.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.Toast;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class TelephoneSubmitCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private PersonalTelephoneInfosFragment fragment;

    TelephoneSubmitCallback(PersonalTelephoneInfosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String resultString, HttpJsonAsyncOptions thisOptions) {
        if (success) {
            // showSubmitSuccess is static and takes the fragment as its argument.
            PersonalTelephoneInfosFragment.showSubmitSuccess(this.fragment);
        } else {
            Toast.makeText(this.fragment.getActivity(), "提交失败，请重试！", Toast.LENGTH_SHORT).show();
        }
    }
}
