/*
 * Checks the reset form when submit is tapped and stops at the first problem: empty id number,
 * empty entry date, empty or short password, empty repeat, then a mismatch. Only when all of these
 * pass and the fragment reports no input errors does it submit and disable the button.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.Toast;

final class UserForgetSubmitListener implements View.OnClickListener {
    private UserForgetFragment fragment;

    UserForgetSubmitListener(final UserForgetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // A null Editable is treated as empty text, so the checks below never call toString on
        // null.
        String employeeId = fragment.idNumberEdit.getText () == null ? "" : fragment.idNumberEdit
                .getText ().toString ();
        String jtIntoDate = fragment.entryDateEdit.getText () == null ? "" : fragment.entryDateEdit
                .getText ().toString ();
        String password = fragment.passwordEdit.getText () == null ? "" : fragment.passwordEdit
                .getText ().toString ();
        String repeatPassword = fragment.repeatPasswordEdit.getText () == null ? ""
                : fragment.repeatPasswordEdit.getText ().toString ();

        if ("".equals (employeeId)) {
            fragment.idNumberTip.setText ("身份证号不能为空");
        } else if ("".equals (jtIntoDate)) {
            fragment.entryDateTip.setText ("入集团日期不能为空");
        } else if ("".equals (password)) {
            fragment.passwordTip.setText ("密码不能为空");
        } else if (password.length () < 6) {
            fragment.passwordTip.setText ("请输入6位及以上密码");
        } else if ("".equals (repeatPassword)) {
            fragment.repeatPasswordTip.setText ("重复密码不能为空");
        } else if (!password.equals (repeatPassword)) {
            Toast.makeText (fragment.context, "重复密码不一致", Toast.LENGTH_SHORT).show ();
        } else {
            // A tip is set only for the first failing field; tips already shown on other fields
            // are not cleared here.
            boolean hasError = fragment.hasInputError ();
            if (hasError) {
                Toast.makeText (fragment.context, "请先处理存在的错误，再提交", Toast.LENGTH_SHORT).show ();
            } else {
                fragment.submit ();
                fragment.submitButton.setEnabled (false);
            }
        }
    }
}
