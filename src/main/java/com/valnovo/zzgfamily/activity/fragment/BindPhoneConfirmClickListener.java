/*
 * Handles the bind button on the phone-binding screen. It checks that the fragment has a stored
 * phone number and that a code was typed, and shows a toast for the first one that is missing.
 * Otherwise it passes the stored number to the fragment's bindPhone.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.Toast;

final class BindPhoneConfirmClickListener implements View.OnClickListener {
    private BundPhoneFragment fragment;

    BindPhoneConfirmClickListener(BundPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // A null Editable counts as an empty code, so the empty check below covers both cases.
        String code = this.fragment.codeEdit.getText() != null ? this.fragment.codeEdit.getText().toString() : "";
        // The number checked here is the fragment's stored phone field, not the text in the phone
        // box.
        if (this.fragment.phone == null || "".equals(this.fragment.phone)) {
            Toast.makeText(this.fragment.getActivity(), "手机号不能为空", Toast.LENGTH_SHORT).show();
        } else if ("".equals(code)) {
            Toast.makeText(this.fragment.getActivity(), "验证码不能为空", Toast.LENGTH_SHORT).show();
        } else {
            this.fragment.bindPhone(this.fragment.phone);
        }

    }
}
