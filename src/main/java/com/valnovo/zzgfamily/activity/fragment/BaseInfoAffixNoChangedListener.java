/*
 * Marks PersonalBaseInfoFragment's form as changed whenever its attachment adapter calls
 * onAffixNoChanged, then has the fragment recompute its submit state.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.view.uploadimgview.base.BaseDefaultFileAdapter;

final class BaseInfoAffixNoChangedListener implements BaseDefaultFileAdapter.OnAffixNoChanged {
    private PersonalBaseInfoFragment fragment;

    BaseInfoAffixNoChangedListener(PersonalBaseInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAffixNoChanged() {
        // formStatus is set before updateSubmitState, so the recomputed state sees the value "1".
        fragment.formStatus = "1";
        fragment.updateSubmitState();
    }
}
