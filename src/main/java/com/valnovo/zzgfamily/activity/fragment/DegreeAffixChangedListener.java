/*
 * Reacts to a change in an upload view's attachment number by flagging a PersondegreeInfosFragment
 * as changed and switching its submit and revoke buttons. It writes them directly through the
 * fragment's package-private fields.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.view.uploadimgview.base.BaseDefaultFileAdapter;

/**
 * Fired when the attachment number changes; marks the form dirty.
 */
final class DegreeAffixChangedListener implements BaseDefaultFileAdapter.OnAffixNoChanged {
    private PersondegreeInfosFragment fragment;

    DegreeAffixChangedListener(PersondegreeInfosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAffixNoChanged() {
        // "1" flags a pending attachment change, which enables submit and disables revoke.
        this.fragment.changedFlag = "1";
        this.fragment.submitButton.setEnabled(true);
        this.fragment.revokeButton.setEnabled(false);
    }
}
