/*
 * Starts an SMS code request through a network check that runs SmsCodeRequestTask. It disables
 * sendCodeButton at once so repeated taps send no extra requests, and SmsCodeResponseCallback
 * enables the button again on failure.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.util.AppHelper;

final class SendSmsClickListener implements View.OnClickListener {
    final PersonTelephoneInfosDetailFragment fragment;

    SendSmsClickListener(PersonTelephoneInfosDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        AppHelper.checkNetworkType(fragment.getActivity(), new SmsCodeRequestTask(this));
        fragment.sendCodeButton.setEnabled(false);
        fragment.sendCodeButton.setText("");
    }
}
