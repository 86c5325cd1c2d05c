/*
 * Links the file adapter's attachment callback to CardExceptionApplyBFragment: it flags the form
 * as modified and then asks the fragment to check its change state again.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.view.uploadimgview.base.BaseDefaultFileAdapter;

/**
 * Any change to attachments marks the form as modified.
 */
final class CardExceptionAffixNoChangedListener implements BaseDefaultFileAdapter.OnAffixNoChanged {
    private CardExceptionApplyBFragment fragment;

    CardExceptionAffixNoChangedListener(CardExceptionApplyBFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAffixNoChanged() {
        // Set before checkChanged so that the check already sees the new flag.
        fragment.modifyFlag = "1";
        fragment.checkChanged();

    }
}
