/*
 * Click listener on the login screen that opens the forgotten-password screen for a result,
 * returned to the login fragment under request code 2.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.activity.UserForgetActivity;

final class OpenForgetPassListener implements View.OnClickListener
{
    private UserLoginFragment fragment;

    OpenForgetPassListener(UserLoginFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v)
    {
        Intent i = new Intent(fragment.context, UserForgetActivity.class);
        fragment.startActivityForResult(i, 2);
    }
}
