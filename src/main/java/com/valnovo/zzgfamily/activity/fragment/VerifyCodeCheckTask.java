/*
 * Checks a typed verification code after the network check. It loads the code saved for the
 * fragment's phone and rejects it if it is missing, older than five minutes or not matching; each
 * rejection ends in a toast. Otherwise it enables verifyButton and runs the validator.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Context;
import android.widget.Toast;

import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.util.NetworkTypeCallback;

final class VerifyCodeCheckTask implements NetworkTypeCallback {
    private VerifyCodeClickListener clickListener;
    private String code;

    VerifyCodeCheckTask(VerifyCodeClickListener clickListener, String code) {
        this.clickListener = clickListener;
        this.code = code;
    }

    @Override
    public final void onChecked() {
        Context context = clickListener.fragment.getContext();
        // getContext() returns null once the fragment is detached, and in that case the check ends
        // silently.
        if (context != null) {
            // stored entry: [0] = hashed code, [1] = time the code was saved
            String[] smsCode = CommonUtil.getSentSmsCode(context, clickListener.fragment.phone);
            if (smsCode == null) {
                Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
            } else {
                // The limit is 5 * 60 * 1000 = 300000 ms: a code saved at time t still passes at t
                // + 299000 but has expired at t + 301000. A stored time that is not a number makes
                // Long.valueOf throw.
                long codeDate = Long.valueOf(smsCode[1]);
                if (System.currentTimeMillis() - codeDate > 5 * 60 * 1000) {
                    Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
                } else {
                    // The typed code is passed through codeDigest and compared with the stored
                    // entry, so it is never compared in plain form.
                    if (!smsCode[0].equals(CommonUtil.codeDigest(code))) {
                        Toast.makeText(context, "\u9a8c\u8bc1\u7801\u4e0d\u6b63\u786e", Toast.LENGTH_SHORT).show();
                    } else {
                        clickListener.fragment.verifyButton.setEnabled(true);
                        clickListener.fragment.validator.validate();
                    }
                }
            }
        }
    }
}
