/*
 * Checks each drawn unlock pattern against the password held by the fragment, which it reaches
 * through GestureSecretLoadCallback, and counts failed attempts. An empty pattern only shows a
 * dialog. Otherwise the raw code goes into LoginUserStore.lastGestureCode, is passed through
 * CommonUtil.codeDigest and is compared with inputBuffer. A match resets remainingTries to 5 and
 * calls finishWithResult. A miss decrements remainingTries, reports the tries left and calls
 * logout once none remain.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.AlertDialog;
import com.valnovo.zzgfamily.util.CommonUtil;
import android.text.Html;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.view.gesture.GesturePointPasswordDrawLine;

final class GestureUnlockInputCallback implements GesturePointPasswordDrawLine.GesturePointPasswordCallback {

    private GestureSecretLoadCallback parent;

    GestureUnlockInputCallback(GestureSecretLoadCallback parent) {
        this.parent = parent;
    }

    @Override
    public void checkedSuccess(String message) {

    }

    @Override
    public void checkedFail(String message) {

    }

    @Override
    public void onGestureCodeInput(String code) {
        // Blank input uses no try and leaves lastGestureCode unchanged.
        if (code == null || code.trim().length() == 0) {
            new AlertDialog.Builder(parent.fragment.getActivity()).setMessage("密码不能为空").create().show();
        } else {
            LoginUserStore.lastGestureCode = code;
            String pwd = CommonUtil.codeDigest(code);
            // inputBuffer holds the server-stored value, so the same CommonUtil.codeDigest transform must be applied
            // to the drawn code before comparing.
            if (pwd.trim().equals(parent.fragment.inputBuffer)) {
                parent.fragment.messageView.setText(Html.fromHtml("<font color=\"blue\">" + "密码正确" + "</font>"));
                parent.fragment.remainingTries = 5;
                parent.fragment.passwordView.clearDrawLine(0);
                parent.fragment.finishWithResult();
            } else {
                parent.fragment.passwordView.clearDrawLine(1000);
                parent.fragment.messageView.setText(Html.fromHtml("<font color=\"red\">" + "密码错误" + "</font>"));
                // Example: with remainingTries at 5, four misses leave 1 and report one chance
                // left, and the fifth miss takes it to 0 and calls logout().
                parent.fragment.remainingTries--;
                // The test is > 0, so logout happens on the miss that brings the count to zero or
                // below.
                if (parent.fragment.remainingTries > 0) {
                    Toast.makeText(parent.fragment.getActivity(), "输入错误，您还有" + parent.fragment.remainingTries
                            + "次机会", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(parent.fragment.getActivity(), "输入错误次数太多，请重新登录", Toast.LENGTH_SHORT).show();
                    parent.fragment.logout();
                }
                // The shake runs on every miss, including the one that triggers logout.
                Animation shake = AnimationUtils.loadAnimation(parent.fragment.getActivity(), R.anim.cczj_shake_lr);
                parent.fragment.messageView.startAnimation(shake);
            }
        }
    }
}
