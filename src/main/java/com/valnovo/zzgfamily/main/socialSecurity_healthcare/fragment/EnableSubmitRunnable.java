/*
 * Enables the fragment's submit button and keeps its save button disabled; since it touches views,
 * it must run on the UI thread.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

final class EnableSubmitRunnable implements Runnable {

    private FundApplyFragment fragment;

    EnableSubmitRunnable(FundApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.mSubmitBtn.setEnabled(true);
        fragment.mSaveBtn.setEnabled(false);
    }
}
