/*
 * Click listener on the login screen that opens the device-information screen with a plain
 * startActivity, so no result is delivered back to the fragment.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.activity.DeviceInfoActivity;

final class OpenDeviceInfoListener implements View.OnClickListener
{
    private UserLoginFragment fragment;

    OpenDeviceInfoListener(UserLoginFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v)
    {
        Intent intent = new Intent(fragment.getActivity(), DeviceInfoActivity.class);
        fragment.startActivity(intent);
    }
}
