/*
 * Decides whether the typed code is valid. The result goes into the fragment's validStates under
 * the code field's id, with a separate error text for each failing case. The cases are checked in
 * order: no saved code, saved code too old, and digest mismatch.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.util.CommonUtil;

final class CodeVerifyRunnable implements Runnable {
    private CodeVerifyCallback request;

    CodeVerifyRunnable(CodeVerifyCallback request) {
        this.request = request;
    }

    @Override
    public final void run() {
        // stored entry: [0] = code digest, [1] = time it was sent in millis
        String[] stored = CommonUtil.getSentSmsCode(this.request.owner.fragment.getActivity(), this.request.owner.fragment.phone);
        // No saved entry for the current phone means no code was requested for it. This is checked
        // first, because the later branches index into stored.
        if (stored == null) {
            this.request.owner.fragment.codeErrorText.setText("请获取验证码");
            this.request.owner.fragment.validStates.put(this.request.owner.fragment.codeEdit.getId(), false);
        } else if (System.currentTimeMillis() - Long.valueOf(stored[1]) > 300000L) {
            this.request.owner.fragment.codeErrorText.setText("请重新获取验证码");
            this.request.owner.fragment.validStates.put(this.request.owner.fragment.codeEdit.getId(), false);
        } else if (!stored[0].equals(CommonUtil.codeDigest(this.request.code))) {
            this.request.owner.fragment.codeErrorText.setText("验证码不正确");
            this.request.owner.fragment.validStates.put(this.request.owner.fragment.codeEdit.getId(), false);
        } else {
            this.request.owner.fragment.validStates.put(this.request.owner.fragment.codeEdit.getId(), true);
            this.request.owner.fragment.codeErrorText.setText("");
            this.request.owner.fragment.codeEdit.setSelectAllOnFocus(true);
        }

    }
}
