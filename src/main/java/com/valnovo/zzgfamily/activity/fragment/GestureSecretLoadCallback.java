/*
 * Loads the stored gesture secret for GesturePointPasswordFragment and then builds the unlock
 * view. On success it copies handPwd into inputBuffer when a secret exists. It then creates a
 * GesturePointPasswordView wired to GestureUnlockInputCallback and attaches it to the fragment's
 * container. If no non-blank password is held, it also starts registration with request code 3. A
 * failed request builds nothing.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.GesturePasswordRegisterActivity;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.UserHandSecret;
import com.valnovo.zzgfamily.view.gesture.GesturePointPasswordView;

final class GestureSecretLoadCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    /**
     * Package-visible so that GestureUnlockInputCallback can reach the fragment through this
     * callback.
     */
    final GesturePointPasswordFragment fragment;

    GestureSecretLoadCallback(GesturePointPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject rsObject = JSONObject.parseObject(result);
            fragment.handSecret = JSONObject.parseObject(JSON.toJSONString(rsObject.getJSONObject("userHandSecret")), UserHandSecret.class);
            if (fragment.handSecret != null) {
                fragment.inputBuffer = fragment.handSecret.getHandPwd();
            }
            // The view is created only after the reply arrives, so no unlock input is checked
            // before inputBuffer has had the chance to be set.
            fragment.passwordView = new GesturePointPasswordView(fragment.getActivity(), false, "-1", R.drawable.gesture_recycle_view_bg,
                    new GestureUnlockInputCallback(this));
            fragment.passwordView.setParentContainer(fragment.passwordContainer);
            // no gesture password stored yet: ask the user to register one
            if (fragment.inputBuffer == null || fragment.inputBuffer.trim().length() == 0) {
                Intent intent = new Intent(fragment.getActivity(), GesturePasswordRegisterActivity.class);
                fragment.startActivityForResult(intent, 3);
            }
        }
    }
}
