/*
 * Opens the forgot-password screen from the login-bind fragment and passes the typed account
 * number along as the "userNo" extra.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.activity.UserForgetActivity;

final class ForgetPasswordClickListener implements View.OnClickListener {
    private LoginBundFragment fragment;

    ForgetPasswordClickListener(LoginBundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(fragment.context, UserForgetActivity.class);
        intent.putExtra("userNo", fragment.userNoView.getText());
        // Request code 2 lets the fragment tell this screen's returned result apart from its other
        // requests.
        fragment.startActivityForResult(intent, 2);
    }
}
