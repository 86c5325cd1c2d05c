/*
 * Reads the typed code, treating a null text as an empty string. It then either shows a toast or
 * starts a network check that runs VerifyCodeCheckTask with that code.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.Toast;

import com.valnovo.zzgfamily.util.AppHelper;

final class VerifyCodeClickListener implements View.OnClickListener {
    final PersonTelephoneInfosDetailFragment fragment;

    VerifyCodeClickListener(PersonTelephoneInfosDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        String code = fragment.codeInput.getText() == null ? "" : fragment.codeInput.getText().toString();
        // Input that fails the matches test stops here with a toast, and no network check is
        // started.
        if (!code.matches("")) {
            Toast.makeText(fragment.getContext(), "", Toast.LENGTH_SHORT).show();
        } else {
            AppHelper.checkNetworkType(fragment.getContext(), new VerifyCodeCheckTask(this, code));
        }
    }
}
