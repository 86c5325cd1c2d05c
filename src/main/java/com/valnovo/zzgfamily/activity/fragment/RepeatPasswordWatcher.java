/*
 * Checks the repeat-password field on every edit, updating its own hint and its entry in
 * validFlags.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.text.Editable;
import android.text.TextWatcher;

final class RepeatPasswordWatcher implements TextWatcher {

    private UserRegisterFragment fragment;

    RepeatPasswordWatcher(UserRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Uses the same five-or-more character pattern as PasswordWatcher. It only checks the
        // format and does not compare the text with the first password.
        if (s.toString().matches("^[A-Za-z\\d_\\.\\$\\^!@#%&*()\\-+=`~,]{5,}$")) {
            fragment.hintViewK.setText("");
            fragment.validFlags.put(fragment.confirmPasswordEdit.getId(),true);
            fragment.confirmPasswordEdit.setSelectAllOnFocus(true);
        } else {
            fragment.hintViewK.setText("重复密码格式不正确");
            fragment.validFlags.put(fragment.confirmPasswordEdit.getId(),false);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {

    }

}
