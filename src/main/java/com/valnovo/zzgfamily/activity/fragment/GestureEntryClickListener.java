/*
 * Click handler that routes on whether the fragment holds a gesture password in inputBuffer. With
 * none, it starts gesture registration with request code 2. Otherwise it starts the user login
 * screen with request code 4, so the fragment can tell the two returns apart.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.activity.GesturePasswordRegisterActivity;
import com.valnovo.zzgfamily.activity.UserLoginActivity;

final class GestureEntryClickListener implements View.OnClickListener {

    private GesturePointPasswordFragment fragment;

    GestureEntryClickListener(GesturePointPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // trim() makes a whitespace-only value count as no password.
        if (fragment.inputBuffer == null || fragment.inputBuffer.trim().length() == 0) {
            Intent intent = new Intent(fragment.getActivity(), GesturePasswordRegisterActivity.class);
            fragment.startActivityForResult(intent, 2);
        } else {
            Intent intent = new Intent(fragment.getActivity(), UserLoginActivity.class);
            fragment.startActivityForResult(intent, 4);
        }
    }
}
