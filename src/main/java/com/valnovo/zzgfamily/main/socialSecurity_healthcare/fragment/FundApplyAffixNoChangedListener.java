/*
 * Callback from the attachment adapter for when its attachments change. It writes straight to
 * FundApplyFragment's buttons, and nothing here disables them again.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import com.valnovo.zzgfamily.view.uploadimgview.base.BaseDefaultFileAdapter;

final class FundApplyAffixNoChangedListener implements BaseDefaultFileAdapter.OnAffixNoChanged {

    private FundApplyFragment fragment;

    FundApplyAffixNoChangedListener(FundApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAffixNoChanged() {
        // Any change to the attachments makes both submit and save available again.
        fragment.mSubmitBtn.setEnabled(true);
        fragment.mSaveBtn.setEnabled(true);
    }
}
