/*
 * Starts a login from the Enter key, calling login(false) only when Enter is released and the
 * password field holds non-blank text.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.view.KeyEvent;
import android.view.View;

final class EnterKeyLoginListener implements View.OnKeyListener {

    private UserLoginFragment fragment;

    EnterKeyLoginListener(UserLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        if (fragment.passwordInput.getText() != null && fragment.passwordInput.getText().toString().trim().length() > 0
                && keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            fragment.login(false);
        }
        // Returning false leaves the key event unconsumed, so the view still handles it normally.
        return false;
    }
}
