/*
 * Checks a drawn gesture against GestureValidPasswordFragment.inputBuffer, with no limit on
 * attempts. Blank input shows a dialog. Other input is stored in LoginUserStore.lastGestureCode,
 * passed through CommonUtil.codeDigest and compared. A match shows a blue message, clears the
 * pattern with argument 0 and calls finishWithResult. A miss clears it with argument 1000 and
 * shows a red message that shakes.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.AlertDialog;
import com.valnovo.zzgfamily.util.CommonUtil;
import android.text.Html;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.view.gesture.GesturePointPasswordDrawLine;

final class GestureValidInputCallback implements GesturePointPasswordDrawLine.GesturePointPasswordCallback {

    private GestureValidPasswordFragment fragment;

    GestureValidInputCallback(GestureValidPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void checkedSuccess(String code) {

    }

    @Override
    public void checkedFail(String message) {

    }

    @Override
    public void onGestureCodeInput(String code) {
        // trim() makes a whitespace-only code count as blank.
        if (code == null || code.trim().length() == 0) {
            new AlertDialog.Builder(fragment.getActivity()).setMessage("密码不能为空").create().show();
        } else {
            LoginUserStore.lastGestureCode = code;
            String pwd = CommonUtil.codeDigest(code);
            // The code is hashed with CommonUtil.codeDigest before comparing, matching the form stored in
            // inputBuffer.
            if (pwd.trim().equals(fragment.inputBuffer)) {
                fragment.messageView.setText(Html.fromHtml("<font color=\"blue\">" + "密码正确" + "</font>"));
                fragment.passwordView.clearDrawLine(0);
                fragment.finishWithResult();
            } else {
                // Misses are not counted here, so repeated failures never log the user out, unlike
                // GestureUnlockInputCallback.
                fragment.passwordView.clearDrawLine(1000);
                fragment.messageView.setText(Html.fromHtml("<font color=\"red\">" + "密码错误" + "</font>"));
                Animation shake = AnimationUtils.loadAnimation(fragment.getActivity(), R.anim.cczj_shake_lr);
                fragment.messageView.startAnimation(shake);
            }
        }
    }
}
