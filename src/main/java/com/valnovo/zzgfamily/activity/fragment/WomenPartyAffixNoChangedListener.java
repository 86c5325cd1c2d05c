/*
 * Called by the attachment adapter when its affix number changes. It flags the attachments as
 * edited on WomenPartyDetailFragment and asks the fragment to recompute its save button.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.view.uploadimgview.base.BaseDefaultFileAdapter;

/**
 * Marks the attachment set as changed when its affix number changes and refreshes the save button
 * state.
 */
final class WomenPartyAffixNoChangedListener implements BaseDefaultFileAdapter.OnAffixNoChanged {
    private WomenPartyDetailFragment fragment;

    WomenPartyAffixNoChangedListener(WomenPartyDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAffixNoChanged() {
        // Flag "1" counts as an unsaved edit for the save button check.
        this.fragment.needSign4 = "1";
        // The flag is set before the refresh, so the save button check sees this change.
        this.fragment.updateSaveButton();
    }
}
