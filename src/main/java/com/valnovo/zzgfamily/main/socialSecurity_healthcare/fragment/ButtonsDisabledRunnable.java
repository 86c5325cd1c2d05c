/*
 * Runnable that disables both the submit and save buttons of InsuReimburseFragment;
 * AffixNoChangedListener turns them back on.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

/**
 * 保障   理赔申请界面      按钮都不可用
 */
final class ButtonsDisabledRunnable implements Runnable {
    private InsuReimburseFragment fragment;

    ButtonsDisabledRunnable(InsuReimburseFragment fragment) {
        this.fragment = fragment;
    }

    public final void run() {
        this.fragment.mSubmitBtn.setEnabled(false);
        this.fragment.mSaveBtn.setEnabled(false);
    }
}
