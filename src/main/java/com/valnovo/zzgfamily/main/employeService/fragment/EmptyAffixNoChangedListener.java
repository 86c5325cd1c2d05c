/*
 * Supplies an attachment-number change listener whose callback does nothing.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import com.valnovo.zzgfamily.view.uploadimgview.base.BaseDefaultFileAdapter;

final class EmptyAffixNoChangedListener implements BaseDefaultFileAdapter.OnAffixNoChanged {
    @Override
    public final void onAffixNoChanged() {

    }
}
