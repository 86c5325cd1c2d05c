/*
 * Opens RegistActivity for a result under request code 0, which keeps it apart from the
 * password-reset screen's code 1 in the results returned to the fragment.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.ccm.activity.RegistActivity;

final class RegistClickListener implements View.OnClickListener {

    private UserLoginFragment fragment;

    RegistClickListener(UserLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(fragment.getActivity(), RegistActivity.class);
        fragment.startActivityForResult(i, 0);
    }
}
