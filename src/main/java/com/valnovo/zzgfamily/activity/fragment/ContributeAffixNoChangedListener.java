/*
 * Enables the contribute fragment's mBaoCun control whenever the attachment list reports a change.
 * This undoes the disable that a successful save applies.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.view.uploadimgview.base.BaseDefaultFileAdapter.OnAffixNoChanged;

final class ContributeAffixNoChangedListener implements OnAffixNoChanged {
    private IWantContributeFragment fragment;

    ContributeAffixNoChangedListener(IWantContributeFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onAffixNoChanged() {

        this.fragment.mBaoCun.setEnabled(true);
    }
}
