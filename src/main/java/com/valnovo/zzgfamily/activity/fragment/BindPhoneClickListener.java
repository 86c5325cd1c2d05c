/*
 * Validates the typed phone number and, for bind type 2, asks the fragment to request a
 * verification code. An invalid number is shown as an error and marked false in validStates under
 * the phone field's id.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.Toast;

final class BindPhoneClickListener implements View.OnClickListener {
    private BundPhoneFragment fragment;

    BindPhoneClickListener(BundPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The trimmed text is kept in the fragment's phone field, which SendCodeResultCallback and
        // CodeVerifyRunnable later use as the key for the saved code. Null text becomes the empty
        // string.
        this.fragment.phone = this.fragment.phoneEdit.getText() != null ? this.fragment.phoneEdit.getText().toString().trim() : "";
        // The number must be exactly eleven digits. Ten digits, twelve digits or any non-digit
        // fails.
        if (!this.fragment.phone.matches("^\\d{11}$")) {
            this.fragment.phoneErrorText.setText("手机格式不正确");
            this.fragment.validStates.put(this.fragment.phoneEdit.getId(), false);
        } else if (this.fragment.phone != null && this.fragment.phone.trim().length() != 0) {
            // Any bindType other than 2 does nothing further.
            switch (this.fragment.bindType) {
                case 2:
                    this.fragment.requestCode();
                default:
            }
        } else {
            Toast.makeText(this.fragment.getActivity(), "手机号不能为空", Toast.LENGTH_SHORT).show();
        }

    }
}
