/*
 * Click listener on the login screen that opens the registration screen for a result, returned to
 * the login fragment under request code 1.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.activity.UserRegisterActivity;

final class OpenRegisterListener implements View.OnClickListener
{
    private UserLoginFragment fragment;

    OpenRegisterListener(UserLoginFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v)
    {
        Intent i = new Intent(fragment.context, UserRegisterActivity.class);
        fragment.startActivityForResult(i, 1);
    }
}
