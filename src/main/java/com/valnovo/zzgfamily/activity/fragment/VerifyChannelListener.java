/*
 * Keeps the register fragment's verifyMode in step with the channel radio group.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.RadioGroup;

import com.valnovo.zzgfamily.R;

/** The register screen's code channel: "通道1" the SMS service (verifyMode 1), "通道2" the app's server (2). */
final class VerifyChannelListener implements RadioGroup.OnCheckedChangeListener {
    private UserRegisterFragment fragment;

    VerifyChannelListener(UserRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any checked id other than the SMS button selects mode 2, including -1 when the group is
        // cleared.
        fragment.verifyMode = checkedId == R.id.userreg_channel_sms ? 1 : 2;
    }
}
