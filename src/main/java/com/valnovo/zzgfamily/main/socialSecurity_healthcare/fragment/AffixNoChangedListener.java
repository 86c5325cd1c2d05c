/*
 * Turns both the submit and save buttons of InsuReimburseFragment back on whenever the file
 * adapter reports that the attachment number changed, undoing ButtonsDisabledRunnable.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import com.valnovo.zzgfamily.view.uploadimgview.base.BaseDefaultFileAdapter;

final class AffixNoChangedListener implements BaseDefaultFileAdapter.OnAffixNoChanged {

    private InsuReimburseFragment fragment;

    AffixNoChangedListener(InsuReimburseFragment fragment) {
        this.fragment = fragment;
    }

    public final void onAffixNoChanged() {
        this.fragment.mSubmitBtn.setEnabled(true);
        this.fragment.mSaveBtn.setEnabled(true);
    }
}
