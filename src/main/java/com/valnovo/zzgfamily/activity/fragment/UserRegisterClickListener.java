/*
 * Validates the registration form on click and runs the fragment's register steps only when every
 * check passes. Fields are checked in a fixed order and only the first failure shows a toast, so a
 * form with several empty fields reports the work number first.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.Toast;

final class UserRegisterClickListener implements View.OnClickListener {

    private UserRegisterFragment fragment;

    UserRegisterClickListener(UserRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // A null text becomes an empty string, so the empty checks below also cover fields with no
        // text; nothing is trimmed, so a single space counts as filled in.
        String password = fragment.passwordEdit.getText() != null ? fragment.passwordEdit.getText().toString() : "";
        String confirmPassword = fragment.confirmPasswordEdit.getText() != null ? fragment.confirmPasswordEdit.getText().toString() : "";
        String verifyCode = fragment.codeEdit.getText() != null ? fragment.codeEdit.getText().toString() : "";
        String workNumber = fragment.userNoEdit.getText() != null ? fragment.userNoEdit.getText().toString() : "";
        String userName = fragment.userNameEdit.getText() != null ? fragment.userNameEdit.getText().toString() : "";

        if ("".equals(workNumber)) {
            Toast.makeText(fragment.getActivity(), "工号不能为空", Toast.LENGTH_SHORT).show();
        } else if ("".equals(userName)) {
            Toast.makeText(fragment.getActivity(), "姓名不能为空", Toast.LENGTH_SHORT).show();
        } else if (fragment.phoneNo == null || "".equals(fragment.phoneNo)) {
            Toast.makeText(fragment.getActivity(), "手机号不能为空", Toast.LENGTH_SHORT).show();
        } else if ("".equals(verifyCode)) {
            Toast.makeText(fragment.getActivity(), "验证码不能为空", Toast.LENGTH_SHORT).show();
        } else if ("".equals(password)) {
            Toast.makeText(fragment.getActivity(), "密码不能为空", Toast.LENGTH_SHORT).show();
        } else if ("".equals(confirmPassword)) {
            Toast.makeText(fragment.getActivity(), "重复密码不能为空", Toast.LENGTH_SHORT).show();
        } else if (fragment.hasInvalidInput()) {
            Toast.makeText(fragment.getActivity(), "有数据验证不通过", Toast.LENGTH_SHORT).show();
        } else {
            // Both calls run only after all the checks above pass, and prepareRegister always runs
            // before verifyAndRegister.
            fragment.prepareRegister();
            fragment.verifyAndRegister();
        }
    }

}
