/*
 * Adapter callback for CashgiftApplyDetialFragment: each attachment change sets the fragment's
 * childBirthFlag and then has the static updateSaveButtonState work out the save button from the
 * fragment's state.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.view.uploadimgview.base.BaseDefaultFileAdapter;

/**
 * Marks the attachment as changed when the files change, then rechecks the prompt state.
 */
final class CashgiftAffixNoChangedListener implements BaseDefaultFileAdapter.OnAffixNoChanged {

    private CashgiftApplyDetialFragment fragment;

    CashgiftAffixNoChangedListener(CashgiftApplyDetialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAffixNoChanged() {
        // The flag is "1" after any attachment change, including removals.
        fragment.childBirthFlag = "1";
        // Runs after the flag is set, so the button state takes the flag into account.
        CashgiftApplyDetialFragment.updateSaveButtonState(fragment);
    }

}
