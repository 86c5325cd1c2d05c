/*
 * Reacts to the attachment adapter's change signal by setting the telephone fragment's attachment
 * state to "1".
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.view.uploadimgview.base.BaseDefaultFileAdapter;

final class AffixChangedListener implements BaseDefaultFileAdapter.OnAffixNoChanged {
    AffixChangedListener() {
    }

    public void onAffixNoChanged() {
        PersonalTelephoneInfosFragment.updateAffixState("1");
    }
}
