/*
 * Dialog button listener for the union agreement: any click it is attached to calls joinUnion on
 * the user-info fragment.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class UserInfoConfirmListener implements DialogInterface.OnClickListener
{
    private UserInfoFragment fragment;

    UserInfoConfirmListener(UserInfoFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        //同意入会协议
        fragment.joinUnion();
    }
}
