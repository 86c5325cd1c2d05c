/*
 * Routes a tap on the notice entry after the login check: a result of 1 opens the notice screen,
 * and anything else opens the login screen; both are started for a result.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;

import com.valnovo.zzgfamily.activity.NoticeActivity;
import com.valnovo.zzgfamily.activity.UserLoginActivity;
import com.valnovo.zzgfamily.util.LoginResultListener;

final class LoginNoticeCallback implements LoginResultListener {
    private PersonFragmentLoginNoticeListener owner;

    LoginNoticeCallback(PersonFragmentLoginNoticeListener owner) {
        this.owner = owner;
    }
    @Override
    public final void onResult(int result) {
        if (result == 1) {
            //已登陆
            Intent intent1 = new Intent(owner.fragment.context, NoticeActivity.class);
            owner.fragment.startActivityForResult(intent1, 2);
        } else {
            //跳转到登陆页面
            Intent intent = new Intent(owner.fragment.context, UserLoginActivity.class);
            // Codes 2 and 103 keep the notice return and the login return distinct in the
            // fragment's result handling.
            owner.fragment.startActivityForResult(intent, 103);
        }
    }
}
