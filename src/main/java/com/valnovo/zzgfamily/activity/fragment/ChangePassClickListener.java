/*
 * Checks the three password fields in order and stops at the first failure with a toast. The order
 * is old password format, new password format, new equal to old, then repeat mismatch. Only when
 * all checks pass does it call changePassword with the old and new values.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.Toast;

final class ChangePassClickListener implements View.OnClickListener {
    private ChangePassFragment fragment;

    ChangePassClickListener(ChangePassFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        String oldPassword = fragment.oldPassInput.getText().toString();
        String newPassword = fragment.newPassInput.getText().toString();
        String newPassword2 = fragment.repeatPassInput.getText().toString();
        // Needs five or more characters from letters, digits and the listed punctuation. Spaces
        // are rejected, and because the input is not trimmed, a trailing space fails the check.
        if (!oldPassword.matches("^[A-Za-z\\d_\\.\\$\\^!@#%&*()\\-+=`~,]{5,}$")) {
            Toast.makeText(fragment.getActivity(), "密码输入有误", Toast.LENGTH_SHORT).show();
        } else if (!newPassword.matches("^[A-Za-z\\d_\\.\\$\\^!@#%&*()\\-+=`~,]{5,}$")) {
            Toast.makeText(fragment.getActivity(), "新密码输入格式不正确", Toast.LENGTH_SHORT).show();
        } else if (newPassword.equals(oldPassword)) {
            Toast.makeText(fragment.getActivity(), "新密码与旧密码重复", Toast.LENGTH_SHORT).show();
        } else if (!newPassword.equals(newPassword2)) {
            Toast.makeText(fragment.getActivity(), "重复密码输入不一致", Toast.LENGTH_SHORT).show();
        } else {
            fragment.changePassword(oldPassword, newPassword);
        }
    }
}
