package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.util.NetworkTypeCallback;

/** Checks the entered code against the one sent to the phone being bound. */
final class CodeVerifyCallback implements NetworkTypeCallback {
    private PhoneCodeWatcher watcher;
    private String code;

    CodeVerifyCallback(PhoneCodeWatcher watcher, String code) {
        this.watcher = watcher;
        this.code = code;
    }

    @Override
    public void onChecked() {
        BundPhoneFragment fragment = watcher.fragment;
        String[] sent = android.support.graphics.drawable.f.m(fragment.getActivity(), fragment.phone);
        boolean valid = sent != null && System.currentTimeMillis() - Long.parseLong(sent[1]) <= 300000L
                && sent[0].equals(android.support.graphics.drawable.f.g(code));
        fragment.codeErrorText.setText(valid ? "" : "验证码不正确");
        fragment.validStates.put(fragment.codeEdit.getId(), valid);
    }
}
