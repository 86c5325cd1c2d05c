/*
 * Runnable that enables the submit button and disables the save button of InsuReimburseFragment;
 * SaveEnabledWatcher enables save again on the next edit.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

final class SubmitEnabledRunnable implements Runnable {
    private InsuReimburseFragment fragment;

    SubmitEnabledRunnable(InsuReimburseFragment fragment) {
        this.fragment = fragment;
    }

    public final void run() {
        this.fragment.mSubmitBtn.setEnabled(true);
        this.fragment.mSaveBtn.setEnabled(false);
    }
}
