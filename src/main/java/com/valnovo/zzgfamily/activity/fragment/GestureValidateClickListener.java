/*
 * Click handler that chooses between registration and verification. With no stored gesture
 * password (null or blank inputBuffer), it starts registration with request code 2. Otherwise it
 * opens GestureValidPasswordActivity with request code 1, so the fragment can tell the two
 * outcomes apart by code.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.activity.GesturePasswordRegisterActivity;
import com.valnovo.zzgfamily.activity.GestureValidPasswordActivity;

final class GestureValidateClickListener implements View.OnClickListener {

    private GesturePointPasswordFragment fragment;

    GestureValidateClickListener(GesturePointPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.inputBuffer == null || fragment.inputBuffer.trim().length() == 0) {
            Intent intent = new Intent(fragment.getActivity(), GesturePasswordRegisterActivity.class);
            fragment.startActivityForResult(intent, 2);
        } else {
            Intent intent = new Intent(fragment.getActivity(), GestureValidPasswordActivity.class);
            fragment.startActivityForResult(intent, 1);
        }
    }
}
