/*
 * Checks the password field on every edit, showing or clearing its hint and recording the field's
 * validity in the fragment's validFlags map, keyed by the view id.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.text.Editable;
import android.text.TextWatcher;

final class PasswordWatcher implements TextWatcher{

    private UserRegisterFragment fragment;

    PasswordWatcher(UserRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Needs five or more characters, each a letter, a digit or one of the listed symbols, so
        // "abc12" passes and "abc1" or "ab c12" fails.
        if (s.toString().matches("^[A-Za-z\\d_\\.\\$\\^!@#%&*()\\-+=`~,]{5,}$")) {
            fragment.hintViewJ.setText("");
            fragment.validFlags.put(fragment.passwordEdit.getId(),true);
            fragment.passwordEdit.setSelectAllOnFocus(true);
        } else {
            fragment.hintViewJ.setText("密码格式不正确");
            fragment.validFlags.put(fragment.passwordEdit.getId(),false);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {

    }

}
