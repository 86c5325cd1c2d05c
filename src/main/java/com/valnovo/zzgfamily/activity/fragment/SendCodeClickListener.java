/*
 * Sends a verification code once both the user number and the phone number looked up for it are
 * present, choosing voice or SMS from the fragment's verifyMode.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.Toast;

final class SendCodeClickListener implements View.OnClickListener {

    private UserRegisterFragment fragment;

    SendCodeClickListener(UserRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // A null editor text counts as empty, so the first check covers both cases.
        String workNumber = fragment.userNoEdit.getText() != null ? fragment.userNoEdit.getText().toString().trim() : "";
        if ("".equals(workNumber)) {
            Toast.makeText(fragment.getActivity(), "工号不能为空", Toast.LENGTH_SHORT).show();
        } else if (fragment.phoneNo == null || "".equals(fragment.phoneNo.trim())) {
            Toast.makeText(fragment.getActivity(), "手机号不能为空", Toast.LENGTH_SHORT).show();
        } else {
            // Mode 2 sends a voice code, while mode 1 and any other value send an SMS.
            switch (fragment.verifyMode) {
                case 2:
                    fragment.sendVoiceCode();
                    break;
                case 1:
                default:
                    fragment.sendSmsCode();
                    break;
            }
        }
    }

}
