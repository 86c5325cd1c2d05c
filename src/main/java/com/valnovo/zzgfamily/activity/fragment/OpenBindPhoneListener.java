/*
 * Click listener that opens the phone-binding screen for a result, which comes back to the
 * user-info fragment under request code 6.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.activity.BundPhoneActivity;

final class OpenBindPhoneListener implements View.OnClickListener
{
    private UserInfoFragment fragment;
    OpenBindPhoneListener(UserInfoFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v)
    {
        //打开绑定手机号界面
        Intent intent = new Intent(fragment.getActivity(), BundPhoneActivity.class);
        fragment.startActivityForResult(intent, 6);
    }
}
