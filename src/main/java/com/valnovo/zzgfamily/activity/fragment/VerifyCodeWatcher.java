/*
 * Checks the verification code field on every edit, updating its hint and its entry in validFlags.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.text.Editable;
import android.text.TextWatcher;

final class VerifyCodeWatcher implements TextWatcher {

    private UserRegisterFragment fragment;

    VerifyCodeWatcher(UserRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Needs four or more digits and nothing else, so "1234" passes, while "123" or "12a4"
        // fails.
        if (s.toString().matches("^\\d{4,}$")) {
            fragment.hintViewI.setText("");
            fragment.validFlags.put(fragment.codeEdit.getId(),true);
            fragment.codeEdit.setSelectAllOnFocus(true);
        } else {
            fragment.hintViewI.setText("验证码格式不正确");
            fragment.validFlags.put(fragment.codeEdit.getId(),false);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {

    }

}
