/*
 * Validates the trimmed email entry before calling changeEmail. The entry must have a well-formed
 * address and differ from originalEmail; otherwise a toast explains the problem and no request is
 * sent.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.Toast;

final class ChangeEmailClickListener implements View.OnClickListener {
    private ChangeEmailFragment fragment;

    ChangeEmailClickListener(ChangeEmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        String email2 = fragment.emailInput.getText().toString().trim();
        if (!email2.matches("^[^\\s@]+@[^\\s@]+\\.[^\\s@]+$")) {
            Toast.makeText(fragment.getActivity(), "邮箱输入格式有误", Toast.LENGTH_SHORT).show();
        } else if (email2.equals(fragment.originalEmail)) {
            Toast.makeText(fragment.getActivity(), "新邮箱号与原邮箱一致", Toast.LENGTH_SHORT).show();
        } else {
            fragment.changeEmail(email2);
        }
    }
}
