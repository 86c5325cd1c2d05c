/*
 * When the attachment adapter fires onAffixNoChanged, this listener sets the fragment's
 * affixNoChangedFlag to "1" and then calls the static reloadData for that fragment, so the reload
 * runs with the flag already set.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.view.uploadimgview.base.BaseDefaultFileAdapter;

final class ProveAffixNoChangedListener implements BaseDefaultFileAdapter.OnAffixNoChanged {

    private ProveOpenDetailFragment fragment;

    ProveAffixNoChangedListener(ProveOpenDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAffixNoChanged() {
        fragment.affixNoChangedFlag = "1";
        ProveOpenDetailFragment.reloadData(fragment);
    }
}
