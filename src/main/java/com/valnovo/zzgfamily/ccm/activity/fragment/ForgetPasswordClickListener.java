/*
 * Opens PasswordForgetActivity on click and passes the current username field text as an extra. It
 * uses request code 1, so the result returned to the fragment can be told apart from the
 * registration screen's code 0.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.ccm.activity.PasswordForgetActivity;

final class ForgetPasswordClickListener implements View.OnClickListener {

    private UserLoginFragment fragment;

    ForgetPasswordClickListener(UserLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(fragment.getActivity(), PasswordForgetActivity.class);
        i.putExtra("com.valnovo.zzgfamily.ccm.activity.PasswordForgetFragment.user_no", fragment.usernameInput.getText().toString());
        fragment.startActivityForResult(i, 1);
    }
}
