/*
 * Starts a login on click through login(false), the same call used for the Enter key and after
 * auto-registration.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.view.View;

final class LoginClickListener implements View.OnClickListener {

    private UserLoginFragment fragment;

    LoginClickListener(UserLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.login(false);
    }
}
