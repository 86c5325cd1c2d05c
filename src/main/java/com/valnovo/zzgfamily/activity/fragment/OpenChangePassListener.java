/*
 * Click listener that opens the password-change screen for a result, which comes back to the
 * user-info fragment under request code 5.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.activity.ChangePassActivity;

final class OpenChangePassListener implements View.OnClickListener
{
    private UserInfoFragment fragment;
    OpenChangePassListener(UserInfoFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v)
    {
        //打开更改密码界面
        Intent intent = new Intent(fragment.getActivity(), ChangePassActivity.class);
        fragment.startActivityForResult(intent, 5);
    }
}
