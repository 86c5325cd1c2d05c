/*
 * Click handler for the login step: while loginPending is false it calls validUserDevice on the
 * login fragment, otherwise checkLogin.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class PasswordToggleListener implements View.OnClickListener
{
    private UserLoginFragment fragment;

    PasswordToggleListener(UserLoginFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v)
    {
        if (!fragment.loginPending)
            fragment.validUserDevice();
        else fragment.checkLogin();
    }
}
