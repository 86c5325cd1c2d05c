/*
 * Disables the submit and save buttons of a FundApplyFragment; since it touches views, it must run
 * on the UI thread.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

final class DisableSubmitRunnable implements Runnable {

    private FundApplyFragment fragment;

    DisableSubmitRunnable(FundApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.mSubmitBtn.setEnabled(false);
        fragment.mSaveBtn.setEnabled(false);
    }
}
