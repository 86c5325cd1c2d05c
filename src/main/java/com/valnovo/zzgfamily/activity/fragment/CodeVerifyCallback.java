/*
 * Carries a typed code from PhoneCodeWatcher through AppHelper.checkNetworkType. When onChecked
 * fires, the real check is posted to the fragment's handler as a CodeVerifyRunnable, which reads
 * owner and code from here.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.util.NetworkTypeCallback;

/** Checks the entered code against the one sent to the phone being bound. */
final class CodeVerifyCallback implements NetworkTypeCallback {
    final PhoneCodeWatcher owner;
    final String code;

    CodeVerifyCallback(PhoneCodeWatcher owner, String code) {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public final void onChecked() {
        this.owner.fragment.handler.post(new CodeVerifyRunnable(this));
    }
}
