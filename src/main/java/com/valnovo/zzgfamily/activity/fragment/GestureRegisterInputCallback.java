/*
 * Runs gesture-password registration as draw-then-confirm. onGestureCodeInput receives each drawn
 * pattern and rejects short ones with a red message that shakes. The CommonUtil.codeDigest result
 * of the first valid drawing is kept in fragment.empNo, and the user is asked to draw again. A
 * matching second drawing is posted, with the user's token, to the saveCczjUserHandSecret URL, and
 * GestureSaveCallback handles the reply. A mismatch clears empNo, so the next drawing starts over.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.util.CommonUtil;
import android.text.Html;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.view.gesture.GesturePointPasswordDrawLine;

final class GestureRegisterInputCallback implements GesturePointPasswordDrawLine.GesturePointPasswordCallback {

    private GesturePasswordRegisterFragment fragment;

    GestureRegisterInputCallback(GesturePasswordRegisterFragment fragment) {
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
        // Stores the raw pattern code in LoginUserStore.lastGestureCode before any check, so even a too-short drawing
        // overwrites the previous value.
        LoginUserStore.lastGestureCode = code;
        // Trimmed length 3 is rejected and length 4 passes. A null code is rejected before trim is
        // reached.
        if (code == null || code.trim().length() <= 3) {
            fragment.messageView.setText(Html.fromHtml("<font color=\"red\">" + "最少链接4个点，请重新输入" + "</font>"));
            Animation shake = AnimationUtils.loadAnimation(fragment.getActivity(), R.anim.cczj_shake_lr);
            fragment.messageView.startAnimation(shake);
            // Every retry path clears the pattern with argument 1000, while the save callback uses
            // 0 after success.
            fragment.passwordView.clearDrawLine(1000);
            return;
        }
        // The value compared and sent to the server is CommonUtil.codeDigest(code), never the raw code.
        String finalChecked = CommonUtil.codeDigest(code);
        // empNo holds the state between calls: empty means the first drawing is awaited, non-empty
        // means the confirmation drawing is awaited.
        if (fragment.empNo == null || fragment.empNo.trim().length() == 0) {
            // first drawing: remember it and ask for the same pattern again
            fragment.messageView.setText(Html.fromHtml("<font  color=\"blue\">" + fragment.getString(R.string.msg_again_draw) + "</font>"));
            fragment.empNo = finalChecked;
            fragment.passwordView.clearDrawLine(1000);
        } else {
            // The trimmed digest is compared here. On a mismatch, empNo is reset to null, so the
            // next input counts as a first drawing again.
            if (!finalChecked.trim().equals(fragment.empNo)) {
                fragment.messageView.setText(Html.fromHtml("<font color=\"red\">" + "两次输入不一致，请重新输入" + "</font>"));
                fragment.empNo = null;
                Animation shake = AnimationUtils.loadAnimation(fragment.getActivity(), R.anim.cczj_shake_lr);
                fragment.messageView.startAnimation(shake);
                fragment.passwordView.clearDrawLine(1000);
                return;
            }

            // This check compares the untrimmed digest, so the request is sent only when that also
            // equals empNo.
            if (finalChecked.equals(fragment.empNo)) {
                String token = AppHelper.getToken(fragment.getActivity());
                String url = Urls.saveCczjUserHandSecret.getValue();
                // The JSON body carries only the digest under "password"; the raw pattern is never
                // sent.
                JSONObject params = new JSONObject();
                params.put("password", finalChecked);
                HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true,
                        "保存中。。。", true, RequestType.POST, url,
                        null, params, token, new GestureSaveCallback(fragment));
                HttpJsonAsyncTask.startRequest(fragment.getActivity(), options);
            }
        }
    }

}
