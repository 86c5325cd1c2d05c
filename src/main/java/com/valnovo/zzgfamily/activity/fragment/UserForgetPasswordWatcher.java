/*
 * Validates the new password on each edit. It writes a tip into the form and records pass or fail
 * under the password field's view id in the fragment's validStates map.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.text.Editable;
import android.text.TextWatcher;

final class UserForgetPasswordWatcher implements TextWatcher {
    private UserForgetFragment fragment;

    UserForgetPasswordWatcher(UserForgetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        String password = s.toString ();
        // Input of only whitespace counts as empty: three spaces trim to length 0 and fail with
        // the empty tip.
        if (password.trim ().length () > 0){
            boolean isPassword = true;
            if (!password.matches ("")){
                isPassword = false;
            }
            if (isPassword){
                fragment.passwordTip.setText ("");
                // The map is keyed by view id, so the field holds one entry that the latest edit
                // overwrites.
                fragment.validStates.put (fragment.passwordEdit.getId (), true);
            }else{
                fragment.passwordTip.setText ("密码存在非法字符");
                fragment.validStates.put (fragment.passwordEdit.getId (), false);
            }
        }else{
            fragment.passwordTip.setText ("密码不能为空");
            fragment.validStates.put (fragment.passwordEdit.getId (), false);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {

    }
}
