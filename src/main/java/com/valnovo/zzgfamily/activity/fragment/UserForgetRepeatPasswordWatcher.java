/*
 * Validates the repeat password on each edit in the same way as the first password field. It
 * writes a tip and stores pass or fail in validStates under the repeat field's view id; it does
 * not compare the two fields.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.text.Editable;
import android.text.TextWatcher;

final class UserForgetRepeatPasswordWatcher implements TextWatcher {
    private UserForgetFragment fragment;

    UserForgetRepeatPasswordWatcher(UserForgetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        String repeatPassword = s.toString ();
        // Because of trimming, input of only spaces is reported as empty and marked invalid.
        if (repeatPassword.trim ().length () > 0){
            boolean isRepeatPassword = true;
            if (!repeatPassword.matches ("")){
                isRepeatPassword = false;
            }
            if (isRepeatPassword){
                fragment.repeatPasswordTip.setText ("");
                fragment.validStates.put (fragment.repeatPasswordEdit.getId (), true);
            }else{
                fragment.repeatPasswordTip.setText ("");
                // The entry is overwritten on each edit, so validStates reflects the latest text.
                fragment.validStates.put (fragment.repeatPasswordEdit.getId (), false);
            }
        }else{
            fragment.repeatPasswordTip.setText ("重复密码不能为空");
            fragment.validStates.put (fragment.repeatPasswordEdit.getId (), false);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {

    }
}
