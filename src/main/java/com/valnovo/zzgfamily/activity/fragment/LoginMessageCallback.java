/*
 * Decides where a tap on the message entry goes once the login check answers: a result of 1 opens
 * the user's message list, and any other value opens the login screen for a result.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;

import com.valnovo.zzgfamily.activity.MyLeaveMessageActivity;
import com.valnovo.zzgfamily.activity.UserLoginActivity;
import com.valnovo.zzgfamily.util.LoginResultListener;

final class LoginMessageCallback implements LoginResultListener {
    private PersonFragmentLoginMessageListener owner;

    LoginMessageCallback(PersonFragmentLoginMessageListener owner) {
        this.owner = owner;
    }
    @Override
    public final void onResult(int result) {
        if (result == 1) {
            //已登陆
            Intent intent = new Intent(owner.fragment.context, MyLeaveMessageActivity.class);
            owner.fragment.startActivity(intent);
        } else {
            //跳转到登陆页面
            Intent intent = new Intent(owner.fragment.context, UserLoginActivity.class);
            // Request code 23 lets the fragment's result handling tell this login return apart
            // from others.
            owner.fragment.startActivityForResult(intent, 23);
        }
    }
}
