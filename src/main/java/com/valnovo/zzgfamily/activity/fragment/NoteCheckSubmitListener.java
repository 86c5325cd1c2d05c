/*
 * Gates the form on the SMS code: a code must have been stored, be under five minutes old and
 * match the entered code's digest before fragment.validator runs.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.Toast;
import com.valnovo.zzgfamily.util.CommonUtil;

/** Checks the entered code against the one sent to the user's phone, then validates the form. */
final class NoteCheckSubmitListener implements View.OnClickListener {
    private NoteCheckFragment fragment;

    NoteCheckSubmitListener(NoteCheckFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        String code = fragment.captchaEdit.getText().toString().trim();
        if (code.length() > 0) {
            // null means nothing was stored for this number; sent[1] is read as milliseconds and
            // sent[0] as a digest.
            String[] sent = CommonUtil.getSentSmsCode(fragment.getActivity(), fragment.mobilePhoneNo);
            if (sent == null) {
                Toast.makeText(fragment.getActivity(), "请获取验证码", Toast.LENGTH_SHORT).show();
                return;
            }
            // 300000 ms is 5 minutes, so a code stored 301 seconds ago is refused.
            if (System.currentTimeMillis() - Long.parseLong(sent[1]) > 300000L) {
                Toast.makeText(fragment.getActivity(), "请重新获取验证码", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!sent[0].equals(CommonUtil.codeDigest(code))) {
                Toast.makeText(fragment.getActivity(), "验证码不正确", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // An empty code skips all three checks and goes straight to validate.
        fragment.validator.validate();
    }
}
