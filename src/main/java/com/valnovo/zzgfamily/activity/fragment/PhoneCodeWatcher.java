/*
 * Checks the verification code on every edit. A badly formed code is flagged at once. A
 * well-formed one starts a network-type check whose callback, CodeVerifyCallback, posts the actual
 * comparison to the fragment's handler.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.valnovo.zzgfamily.util.AppHelper;

final class PhoneCodeWatcher implements TextWatcher {
    final BundPhoneFragment fragment;

    PhoneCodeWatcher(BundPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        String text = sequence.toString();
        // At least four digits are needed before any check runs. Text such as 123 or 12a4 marks
        // the code field invalid in validStates.
        if (!text.matches("^\\d{4,}$")) {
            this.fragment.codeErrorText.setText("验证码格式不正确");
            this.fragment.validStates.put(this.fragment.codeEdit.getId(), false);
        } else {
            AppHelper.checkNetworkType(this.fragment.getActivity(), new CodeVerifyCallback(this, text));
        }

    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
